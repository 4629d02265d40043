/*
 * Prints each tab's button labels in grid order, under a "Tab n:" heading numbered from one.
 */
package dalvodor.com.soundboard;

import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dalvodor.com.soundboard.activity.R;
import dalvodor.com.soundboard.activity.TheSoundboardActivity;

/**
 * Starts the app in Robolectric and prints the buttons of its four grids:
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		TheSoundboardActivity activity = Robolectric.buildActivity(TheSoundboardActivity.class).setup().get();
		int[] grids = { R.id.HarryPotter1, R.id.HarryPotter2, R.id.HarryPotter3, R.id.HarryPotter4 };
		for (int i = 0; i < grids.length; i++) {
			GridView grid = activity.findViewById(grids[i]);
			ListAdapter adapter = grid.getAdapter();
			System.out.println("Tab " + (i + 1) + ":");
			for (int j = 0; j < adapter.getCount(); j++) {
				// Passing null as convertView makes the adapter inflate a new button for every
				// position, so all samples print, not just those on screen.
				System.out.println("  " + ((Button) adapter.getView(j, null, grid)).getText());
			}
		}
	}
}
