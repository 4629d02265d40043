package dalvodor.com.soundboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalvodor.com.soundboard.activity.R;
import dalvodor.com.soundboard.activity.TheSoundboardActivity;

/**
 * The ringtone and notification items of a sample's context menu, as a user reaches them. The
 * app writes to the fixed path /sdcard: each test removes what it made there.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleManagerTest {

	private static final String NAME = "Expelliarmus - Cedric Diggory";
	private static final File RINGTONE = new File("/sdcard/media/audio/ringtones/" + NAME + ".ogg");
	private static final File NOTIFICATION = new File("/sdcard/media/audio/notifications/" + NAME + ".ogg");

	/**
	 * The activity is built anew for each test, so each starts with an empty record of inserts on
	 * its own resolver.
	 */
	private TheSoundboardActivity activity = Robolectric.buildActivity(TheSoundboardActivity.class).setup().get();

	/** Long-presses the sample's button and chooses an item of its context menu. */
	private void choose(int item) {
		((GridView) activity.findViewById(R.id.HarryPotter4)).getChildAt(0).performLongClick();
		ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Items by index, as these tests use them: 0 saves a ringtone, 1 sets it, 2 saves a
		// notification, 3 sets it.
		list.performItemClick(list.getChildAt(item), item, item);
	}

	/** The one media-store insert so far, whose _data names the file. */
	private InsertStatement insert(File file) {
		List<InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
		// There is exactly one insert: choosing the same sample again must not register the file a
		// second time.
		assertEquals(1, inserts.size());
		assertEquals(file.getAbsolutePath(), inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DATA));
		return inserts.get(0);
	}

	/** Has the media store answer the next query of uri with one entry, whose _id is id. */
	private RoboCursor entry(Uri uri, long id) {
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(List.of(MediaStore.MediaColumns._ID));
		cursor.setResults(new Object[][] { { id } });
		shadowOf(activity.getContentResolver()).setCursor(uri, cursor);
		return cursor;
	}

	@After
	public void removeFiles() {
		// Children come before parents because File.delete removes only empty folders and returns
		// false for a missing file. This order empties /sdcard step by step.
		for (File file : new File[] { RINGTONE, NOTIFICATION, RINGTONE.getParentFile(), NOTIFICATION.getParentFile(),
				new File("/sdcard/media/audio"), new File("/sdcard/media"), new File("/sdcard") }) {
			file.delete();
		}
	}

	@Test
	public void saveAsRingtoneCopiesTheSoundOnce() throws IOException {
		choose(0);
		assertEquals("Saved ringtone " + NAME, ShadowToast.getTextOfLatestToast());
		InputStream sound = activity.getResources().openRawResource(R.raw.hu_cd_expelliarmus);
		// The saved file is a byte-for-byte copy of the raw resource.
		assertArrayEquals(sound.readAllBytes(), Files.readAllBytes(RINGTONE.toPath()));

		// The file exists now: setting it again inserts nothing and makes its media-store entry the default.
		Uri media = insert(RINGTONE).getUri();
		// The app answers its second choice through this query, which looks up the entry of the
		// file already there.
		RoboCursor query = entry(media, 1);
		choose(1);
		assertEquals("New default ringtone " + NAME, ShadowToast.getTextOfLatestToast());
		// There is still one insert after the second choice.
		insert(RINGTONE);
		// The entry is looked up by the file's absolute path.
		assertArrayEquals(new String[] { RINGTONE.getAbsolutePath() }, query.selectionArgs);
		assertEquals(ContentUris.withAppendedId(media, 1), RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void setAsRingtoneMakesItTheDefault() {
		choose(1);
		// The first insert on the shadow resolver answers with id 1 appended to the table's uri.
		Uri inserted = ContentUris.withAppendedId(insert(RINGTONE).getUri(), 1);
		assertEquals(inserted, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void saveAsNotificationCopiesTheSound() {
		choose(2);
		assertEquals("Saved notification " + NAME, ShadowToast.getTextOfLatestToast());
		assertTrue(NOTIFICATION.length() > 0);
		insert(NOTIFICATION);
		// Saving alone leaves the default notification unset.
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
	}

	@Test
	public void setAsNotificationMakesItTheDefault() {
		choose(3);
		Uri inserted = ContentUris.withAppendedId(insert(NOTIFICATION).getUri(), 1);
		assertEquals(inserted, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));

		// Another default is chosen, then the sample is set again: its media-store entry is the default once more.
		RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION, null);
		// The file exists now, so the app finds its entry through this query. Id 1 matches the
		// first insert.
		entry(insert(NOTIFICATION).getUri(), 1);
		choose(3);
		assertEquals(inserted, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
	}

	@Test
	public void failedCopyIsReported() throws IOException {
		// A file where the ringtones folder should be: the copy cannot be written.
		RINGTONE.getParentFile().getParentFile().mkdirs();
		assertTrue(RINGTONE.getParentFile().createNewFile());
		choose(0);
		assertEquals("Could not save ringtone " + NAME, ShadowToast.getTextOfLatestToast());
		// A failed copy registers nothing in the media store.
		assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
	}
}
