/*
 * Defines the Gryffindor sound board as a Soundboard subclass. The constructor hands the house
 * name to the superclass, then registers a fixed list of voice clips, each a display label paired
 * with a raw audio resource id. Labels read spell, dash, speaker. The calls are ordered
 * alphabetically by spell and then by speaker, with the intro clip added last. No state is kept
 * here beyond what the superclass holds.
 */
package dalvodor.com.soundboard.activity.sample;

import dalvodor.com.soundboard.Soundboard;
import dalvodor.com.soundboard.SoundboardActivity;
import dalvodor.com.soundboard.activity.R;

public class Gryffindor extends Soundboard {

	/**
	 * Builds the board in two steps: the superclass constructor runs first with the house name,
	 * then initialize adds the clips, so every entry is added only after the superclass is set up.
	 */
	public Gryffindor(SoundboardActivity context) {
		super("Gryffindor");
		this.initialize();
	}
	
	/**
	 * Registers each clip through the inherited addSample, one call per clip, with labels and
	 * resource ids written out literally. Adding a clip means adding its audio file as a raw
	 * resource and one call here in its alphabetical slot.
	 */
	private void initialize() {
		// Resource names use the prefix gr_, the speaker's initials and the spell in lower case
		// without spaces, for example gr_hg_alohomora; the Firebolt clip on the next line uses the
		// shorter gr_hp_accio.
		this.addSample("Accio Dittany - Harry Potter", R.raw.gr_hp_acciodittany);
		this.addSample("Accio Firebolt - Harry Potter", R.raw.gr_hp_accio);
		this.addSample("Accio Locket - Harry Potter", R.raw.gr_hp_acciolocket);
		this.addSample("Aguamenti - Harry Potter", R.raw.gr_hp_aguamenti);
		this.addSample("Alohomora - Hermione Granger", R.raw.gr_hg_alohomora);
		this.addSample("Arania Exumai - Harry Potter", R.raw.gr_hp_araniaexumai);
		this.addSample("Ascendio - Harry Potter", R.raw.gr_hp_ascendio);
		this.addSample("Confringo - Hermione Granger", R.raw.gr_hg_confringo);
		this.addSample("Confundus - Hermione Granger", R.raw.gr_hg_confundus);
		this.addSample("Crucio - Harry Potter", R.raw.gr_hp_crucio);
		this.addSample("Diffindo - Harry Potter", R.raw.gr_hp_diffindo);
		this.addSample("Diminuendo - Nigel Wespurt", R.raw.gr_nw_diminuendo);
		this.addSample("Dissendium - Harry Potter", R.raw.gr_hp_dissendium);
		this.addSample("Engorgio - Harry Potter", R.raw.gr_hp_engorgio);
		// Where one spell has several speakers, such as Expecto Patronum here and Expelliarmus
		// below, each speaker gets a separate entry with a distinct resource, ordered by speaker.
		this.addSample("Expecto Patronum - Fred Weasley", R.raw.gr_fw_expectopatronum);
		this.addSample("Expecto Patronum - Harry Potter", R.raw.gr_hp_expectopatronum);
		this.addSample("Expelliarmus - Albus Dumbledore", R.raw.gr_ad_expelliarmus);
		this.addSample("Expelliarmus - Harry Potter", R.raw.gr_hp_expelliarmus);
		this.addSample("Expelliarmus - Hermione Granger", R.raw.gr_hg_expelliarmus);
		this.addSample("Expelliarmus - Neville Longbottom", R.raw.gr_nl_expelliarmus);
		this.addSample("Expelliarmus - Remus Lupin", R.raw.gr_rl_expelliarmus);
		this.addSample("Expelliarmus - Ron Weasley", R.raw.gr_rw_expelliarmus);
		this.addSample("Expulso - Ron Weasley", R.raw.gr_rw_expulso);
		this.addSample("Fera Verto - Minerva McGonagall", R.raw.gr_mm_feraverto);
		this.addSample("Fera Verto - Ron Weasley", R.raw.gr_rw_feraverto);
		this.addSample("Finite Incantatem - Hermione Granger", R.raw.gr_hg_finiteincantatem);
		this.addSample("Homenum Revelio - Hermione Granger", R.raw.gr_hg_homenumrevelio);
		this.addSample("Immobilus - Hermione Granger", R.raw.gr_hg_immobilus);
		this.addSample("Incendio - Hermione Granger", R.raw.gr_hg_incendio);
		this.addSample("Lumos Maxima - Harry Potter", R.raw.gr_hp_lumosmaxima);
		this.addSample("Lumos Solem - Hermione Granger", R.raw.gr_hg_lumossolem);
		this.addSample("Muffliato - Hermione Granger", R.raw.gr_hg_muffliato);
		this.addSample("Obliviate - Hermione Granger", R.raw.gr_hg_obliviate);
		this.addSample("Oculus Reparo - Hermione Granger", R.raw.gr_hg_oculusreparo);
		this.addSample("Oppugno - Hermione Granger", R.raw.gr_hg_oppugno);
		this.addSample("Partis Temporus - Albus Dumbledore", R.raw.gr_ad_partistemporus);
		this.addSample("Periculum - Harry Potter", R.raw.gr_hp_periculum);
		this.addSample("Petrificus Totalus - Hermione Granger", R.raw.gr_hg_petrificustotalus);
		this.addSample("Petrificus Totalus - Neville Longbottom", R.raw.gr_nl_petrificustotalus);
		this.addSample("Protego Totalum - Hermione Granger", R.raw.gr_hg_protegototalum);
		this.addSample("Reducio - Harry Potter", R.raw.gr_hp_reducio);
		this.addSample("Reducto - Ginny Weasley", R.raw.gr_gw_reducto);
		this.addSample("Reducto - Harry Potter", R.raw.gr_hp_reducto);
		this.addSample("Repello Muggletum - Harry Potter", R.raw.gr_hp_repellomuggletum);
		this.addSample("Repello Muggletum - Hermione Granger", R.raw.gr_hg_repellomuggletum);
		this.addSample("Rictusempra - Harry Potter", R.raw.gr_hp_rictusempra);
		this.addSample("Riddikulus - Neville Longbottom", R.raw.gr_nl_riddikulus);
		this.addSample("Riddikulus - Remus Lupin", R.raw.gr_rl_riddikulus);
		this.addSample("Riddikulus - Ron Weasley", R.raw.gr_rw_riddikulus);
		this.addSample("Salvio Hexia - Harry Potter", R.raw.gr_hp_salviohexia);
		this.addSample("Salvio Hexia - Hermione Granger", R.raw.gr_hg_salviohexia);
		this.addSample("Sectumsempra - Harry Potter", R.raw.gr_hp_sectumsempra);
		this.addSample("Stupefy - Harry Potter", R.raw.gr_hp_stupefy);
		this.addSample("Stupefy - Hermione Granger", R.raw.gr_hg_stupefy);
		this.addSample("Stupefy - Nigel Wespurt", R.raw.gr_nw_stupefy);
		this.addSample("Wingardium Leviosa - Hermione Granger", R.raw.gr_hg_wingardiumleviosa);
		this.addSample("Wingardium Leviosa - Ron Weasley", R.raw.gr_rw_wingardiumleviosa);

		// The intro clip uses the shared oo_oo_ resource rather than a gr_ one; each of the four
		// house boards ends with this same label and resource.
		this.addSample("Intro - Harry Potter Intro", R.raw.oo_oo_intro);
	}
	
	
	
}
