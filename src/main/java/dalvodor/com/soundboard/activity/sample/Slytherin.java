/*
 * Defines the Slytherin sound board: the constructor hands the house name to Soundboard, then
 * initialize registers the house clips. These are sl_ resources labelled with spell and speaker,
 * sorted by spell and then by speaker, and the list ends with the shared intro clip. No state is
 * kept beyond what the superclass holds.
 */
package dalvodor.com.soundboard.activity.sample;

import dalvodor.com.soundboard.Soundboard;
import dalvodor.com.soundboard.SoundboardActivity;
import dalvodor.com.soundboard.activity.R;

public class Slytherin extends Soundboard {

	/**
	 * The superclass constructor runs before initialize, so the board has its name before any clip
	 * is added.
	 */
	public Slytherin(SoundboardActivity context) {
		super("Slytherin");
		this.initialize();
	}
	
	private void initialize() {
		// Clips whose label names one character posing as another keep a single speaker code,
		// sl_bc_, across all five of their entries.
		this.addSample("Avada Kedavra - Barty Crouch as Alastor Moody", R.raw.sl_bc_avadakedavra);
		this.addSample("Avada Kedavra - Bellatrix Lestrange", R.raw.sl_bl_avadakedavra);
		this.addSample("Avada Kedavra - Severus Snape", R.raw.sl_ss_avadakedavra);
		this.addSample("Avada Kedavra - Voldemort", R.raw.sl_vol_avadakedavra);
		this.addSample("Bombarda Maxima - Dolores Umbridge", R.raw.sl_du_bombardamaxima);
		this.addSample("Cistem Aperio - Tom Riddle", R.raw.sl_tr_cistemaperio);
		this.addSample("Crucio - Barty Crouch as Alastor Moody", R.raw.sl_bc_crucio);
		this.addSample("Crucio - Voldemort", R.raw.sl_vol_crucio);
		this.addSample("Engorgio - Barty Crouch as Alastor Moody", R.raw.sl_bc_engorgio);
		this.addSample("Everte Statum - Draco Malfoy", R.raw.sl_dm_evertestatum);
		this.addSample("Expelliarmus - Severus Snape", R.raw.sl_ss_expelliarmus);
		this.addSample("Expulso - Antonin Dolohov", R.raw.sl_ad_expulso);
		this.addSample("Harmonia Nectere Passus - Draco Malfoy", R.raw.sl_dm_harmonianecterepassus);
		this.addSample("Imperio - Barty Crouch as Alastor Moody", R.raw.sl_bc_imperio);
		this.addSample("Incarcerous - Dolores Umbridge", R.raw.sl_du_incarcerous);
		this.addSample("Legilimens - Severus Snape", R.raw.sl_ss_legilimens);
		this.addSample("Morsmorde - Barty Crouch as Alastor Moody", R.raw.sl_bc_morsmorde);
		this.addSample("Petrificus Totalus - Draco Malfoy", R.raw.sl_dm_petrificustotalus);
		this.addSample("Serpensortia - Draco Malfoy", R.raw.sl_dm_serpensortia);
		this.addSample("Vipera Evanesca - Severus Snape", R.raw.sl_ss_viperaevanesca);
		this.addSample("Vulnera Sanentur - Severus Snape", R.raw.sl_ss_vulnerasanentur);
		// The shared intro resource closes the list, as on the other house boards.
		this.addSample("Intro - Harry Potter Intro", R.raw.oo_oo_intro);
	}
	
}
