/*
 * Drives TheSoundboardActivity through Robolectric the way a user would and checks what each
 * action shows or plays: the four grids against their boards, playback on a tap, the long-press
 * menu, the about and quit menu items, and a shutdown before any button exists. JUnit builds a new
 * instance for each test, so every test gets its own fully set-up activity from the field
 * initializers. The tap helper routes each newly created media player into the player field, which
 * is how tests reach the player that a button started.
 */
package dalvodor.com.soundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.CreateListener;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import dalvodor.com.soundboard.activity.About;
import dalvodor.com.soundboard.activity.R;
import dalvodor.com.soundboard.activity.TheSoundboardActivity;
import dalvodor.com.soundboard.activity.sample.Gryffindor;
import dalvodor.com.soundboard.activity.sample.Hufflepuff;
import dalvodor.com.soundboard.activity.sample.Ravenclaw;
import dalvodor.com.soundboard.activity.sample.Slytherin;

@RunWith(RobolectricTestRunner.class)
public class SoundboardActivityTest {

	private ActivityController<TheSoundboardActivity> controller = Robolectric.buildActivity(TheSoundboardActivity.class).setup();
	private TheSoundboardActivity activity = controller.get();
	private ShadowMediaPlayer player;

	/** Taps the first button of a grid and returns the player that the tap created. */
	private ShadowMediaPlayer tap(int grid, int resId) {
		// Gives the resource's URI a 300 ms duration with no preparation delay, so the shadow
		// player can load and start it instead of failing on an unknown source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + resId), new MediaInfo(300, 0));
		// The listener is static on ShadowMediaPlayer, so the one set last receives every player
		// created from then on.
		ShadowMediaPlayer.setCreateListener(new CreateListener() {
			public void onCreate(MediaPlayer created, ShadowMediaPlayer shadow) {
				player = shadow;
			}
		});
		((GridView) activity.findViewById(grid)).getChildAt(0).performClick();
		// If the tap created no player, this still holds the previous tap's player, or null on the
		// first tap.
		return player;
	}

	@Test
	public void startShowsTheFourBoardsOnTheFirstTab() {
		assertEquals(0, ((TabHost) activity.findViewById(R.id.tabhost)).getCurrentTab());
		assertTrue(activity.findViewById(R.id.adView).isShown());
		int[] grids = { R.id.HarryPotter1, R.id.HarryPotter2, R.id.HarryPotter3, R.id.HarryPotter4 };
		// Fresh instances of each board give the expected names and resource ids in board order,
		// one board per grid in the same order.
		Soundboard[] boards = { new Gryffindor(activity), new Slytherin(activity), new Ravenclaw(activity), new Hufflepuff(activity) };
		// Expected sample count of each board, checked against the adapter first so the inner loop
		// never reads past the end.
		int[] sizes = { 58, 22, 8, 2 };
		for (int i = 0; i < grids.length; i++) {
			GridView grid = activity.findViewById(grids[i]);
			ListAdapter adapter = grid.getAdapter();
			List<Sample> samples = boards[i].getSamples();
			assertEquals(sizes[i], adapter.getCount());
			for (int j = 0; j < sizes[i]; j++) {
				// A null convertView makes the adapter inflate a new button, so each position is
				// checked without reuse.
				assertEquals(samples.get(j).getName(), ((Button) adapter.getView(j, null, grid)).getText());
				assertEquals(samples.get(j).getResId(), ((Sample) adapter.getItem(j)).getResId());
			}
		}
	}

	@Test
	public void tapPlaysTheSampleAndStopsThePreviousOne() {
		ShadowMediaPlayer first = tap(R.id.HarryPotter1, R.raw.gr_hp_acciodittany);
		assertEquals(R.raw.gr_hp_acciodittany, first.getSourceResId());
		assertEquals(State.STARTED, first.getState());

		ShadowMediaPlayer second = tap(R.id.HarryPotter2, R.raw.sl_bc_avadakedavra);
		// Starting a second sample releases the first player, which therefore ends up in END
		// rather than STOPPED.
		assertEquals(State.END, first.getState());
		assertEquals(R.raw.sl_bc_avadakedavra, second.getSourceResId());
		assertEquals(State.STARTED, second.getState());
	}

	@Test
	public void longPressOpensTheRingtoneMenu() {
		((GridView) activity.findViewById(R.id.HarryPotter1)).getChildAt(0).performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		assertEquals("Ringtone / notification?", shadowOf(menu).getTitle());
		// Four items: save and set as ringtone, then save and set as notification, in that order.
		assertEquals(4, menu.getListView().getAdapter().getCount());
	}

	@Test
	public void aboutOpensTheAboutScreen() {
		shadowOf(activity).clickMenuItem(R.id.about);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(About.class.getName(), intent.getComponent().getClassName());
		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		// The first child of the about layout must show the app's label.
		assertEquals(about.getApplicationInfo().loadLabel(about.getPackageManager()), ((TextView) layout.getChildAt(0)).getText());
	}

	@Test
	public void quitFinishesAndReleasesThePlayer() {
		ShadowMediaPlayer playing = tap(R.id.HarryPotter4, R.raw.hu_cd_expelliarmus);
		shadowOf(activity).clickMenuItem(R.id.quit);
		assertTrue(activity.isFinishing());
		// Finishing alone does not release the player; the release happens once the activity is
		// destroyed.
		controller.destroy();
		assertEquals(State.END, playing.getState());
	}

	@Test
	public void closingBeforeAnyButtonIsShownFinishesCleanly() {
		// Only create runs, so the grids are never laid out and no button or player exists; the
		// test passes if destroy throws nothing.
		Robolectric.buildActivity(TheSoundboardActivity.class).create().destroy();
	}
}
