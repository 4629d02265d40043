/*
 * Defines the Ravenclaw sound board: the constructor passes the house name to Soundboard, then
 * initialize registers the house clips, which use the rc_ prefix and are sorted by spell, followed
 * by the shared intro clip.
 */
package dalvodor.com.soundboard.activity.sample;

import dalvodor.com.soundboard.Soundboard;
import dalvodor.com.soundboard.SoundboardActivity;
import dalvodor.com.soundboard.activity.R;

public class Ravenclaw extends Soundboard {

	public Ravenclaw(SoundboardActivity context) {
		super("Ravenclaw");
		this.initialize();
	}
	
	private void initialize() {
		this.addSample("Episkey - Luna Lovegood", R.raw.rc_ll_episkey);
		this.addSample("Expelliarmus - Luna Lovegood", R.raw.rc_ll_expelliarmus);
		this.addSample("Finite - Luna Lovegood", R.raw.rc_ll_finite);
		this.addSample("Levicorpus - Luna Lovegood", R.raw.rc_ll_levicorpus);
		this.addSample("Obliviate - Gilderoy Lockhart", R.raw.rc_gl_obliviate);
		this.addSample("Peskipiksi Pesternomi - Gilderoy Lockhart", R.raw.rc_gl_peskipiksipesternomi);
		this.addSample("Volate Ascendere - Gilderoy Lockhart", R.raw.rc_gl_volateascendere);
		// Kept last, as on every other house board.
		this.addSample("Intro - Harry Potter Intro", R.raw.oo_oo_intro);
	}
	
}
