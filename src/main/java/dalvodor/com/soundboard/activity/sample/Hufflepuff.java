/*
 * Defines the Hufflepuff sound board: the constructor passes the house name to Soundboard, then
 * initialize registers one house clip and the shared intro clip.
 */
package dalvodor.com.soundboard.activity.sample;

import dalvodor.com.soundboard.Soundboard;
import dalvodor.com.soundboard.SoundboardActivity;
import dalvodor.com.soundboard.activity.R;

public class Hufflepuff extends Soundboard {

	public Hufflepuff(SoundboardActivity context) {
		super("Hufflepuff");
		this.initialize();
	}
	
	private void initialize() {
		this.addSample("Expelliarmus - Cedric Diggory", R.raw.hu_cd_expelliarmus);
		this.addSample("Intro - Harry Potter Intro", R.raw.oo_oo_intro);
	}
	
}
