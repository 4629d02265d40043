/*
 * Copies a sample's raw audio resource to a .ogg file in a fixed external-storage folder,
 * registers it in the Android media store, and can make it the default ringtone or notification
 * sound. The save methods copy the bytes through saveOnCard, ask the media scanner to index the
 * file, insert a media-store row and return its URI. When the file already exists, they instead
 * look up its row with findInMediaStore. The set methods call the matching save method and pass a
 * non-null URI on to setMediaAsRingtone or setMediaAsNotification, which also accept a URI
 * directly.
 */
package dalvodor.com.soundboard.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import dalvodor.com.soundboard.Sample;

public class SampleManager {
	
	/**
	 * Supplies resources, the content resolver, broadcasts, toasts and the system sound settings
	 * to every method here.
	 */
	private Activity context;

	public SampleManager(Activity context) {
		this.context = context;
	}
	
	/**
	 * Streams the raw resource into file in chunks of up to 128 bytes and returns true only if
	 * opening, every write and the flush succeeded. Errors are logged and turn the result false
	 * instead of propagating. For example, a 300-byte resource may arrive as reads of 128, 128 and
	 * 44 bytes, and the next read returns -1, which ends the loop.
	 */
	private boolean saveOnCard(int resId, File file) {

		InputStream in = null;
		OutputStream out = null;
		boolean result = true;
		try {
			in = this.context.getBaseContext().getResources().openRawResource(resId);
			out = new BufferedOutputStream(new FileOutputStream(file));
			
			byte[] buffer = new byte[128];
			int nBytes;
			
			while ((nBytes = in.read(buffer)) > 0) {
				out.write(buffer, 0, nBytes);
			}
			out.flush();
		} catch (FileNotFoundException e) {
			Log.e(this.getClass().getCanonicalName(), "File " + file + " does not exist", e);
			result = false;
		} catch (IOException e) {
			Log.e(this.getClass().getCanonicalName(), "Could not save resource on SD card", e);
			result = false;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e(this.getClass().getCanonicalName(), "Could not close stream", e);
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					Log.e(this.getClass().getCanonicalName(), "Could not close stream", e);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the media-store URI of file's entry, or null if it has none.
	 */
	private Uri findInMediaStore(File file) {
		// Picks the audio content URI for the volume holding this path, the same one the save
		// methods insert into, so the id found below belongs to that table.
		Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri contentUri = null;
		// Matches rows whose stored file path equals this absolute path exactly; only the first
		// row's id is used, appended to the table URI, so id 42 gives that URI ending in /42.
		Cursor cursor = this.context.getContentResolver().query(mediaUri, new String[] { MediaStore.MediaColumns._ID },
				MediaStore.MediaColumns.DATA + " = ?", new String[] { file.getAbsolutePath() }, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				contentUri = ContentUris.withAppendedId(mediaUri, cursor.getLong(0));
			}
			cursor.close();
		}
		return contentUri;
	}
	
	/**
	 * Returns the media-store URI of the file, newly written or already there, or null if the copy
	 * failed, the insert threw or an existing file has no media-store entry.
	 */
	public Uri saveAsRingtone(Sample sample) {

		Log.v(this.getClass().getCanonicalName(), "Saving " + sample.getName() + " as ringtone");		
		int resId = sample.getResId();
		// The file name is the sample name plus .ogg, so two samples with the same name share one
		// file, and the second save finds it already present.
		File soundFile = new File("/sdcard/media/audio/ringtones/", sample.getName() + ".ogg");
		File parent = soundFile.getParentFile();
		// If the folders cannot be made, opening the file in saveOnCard fails and this method
		// returns null after the failure toast.
		if (!parent.exists()) {
			parent.mkdirs();
		}
		Uri contentUri = null;
		
		// An existing file is neither rewritten nor inserted again: its media-store entry comes back.
		if (!soundFile.exists()) {
			boolean result = this.saveOnCard(resId, soundFile);
			if (result) {
				Uri sampleUri = Uri.fromFile(soundFile);
				// Asks the media scanner to index the new file; the explicit insert below writes
				// the row with the sound-type flags.
				this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sampleUri));
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, sample.getName());
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.AudioColumns.ARTIST, "Harry Potter");
				// All three sound-type flags are set and the music flag is cleared, so the row can
				// serve as ringtone, notification or alarm, whichever save method created it.
				values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
				values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
				values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
				values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
	
				Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
				try {
					contentUri = this.context.getContentResolver().insert(mediaUri, values);
				} catch (Exception e) {
					Log.e(this.getClass().getCanonicalName(), "Could not add file to media store", e);
				}	        	

				Toast.makeText(this.context, "Saved ringtone " + sample.getName(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this.context, "Could not save ringtone " + sample.getName(), Toast.LENGTH_SHORT).show();
			}
		} else {
			contentUri = this.findInMediaStore(soundFile);
			Toast.makeText(this.context, "New default ringtone " + sample.getName(), Toast.LENGTH_SHORT).show();
		}
		
		return contentUri;
	}
	
	public void setAsRingtone(Sample sample) {
		// The save runs first because only it yields the media-store URI; when it returns null,
		// the current default ringtone stays as it was.
		Uri contentUri = this.saveAsRingtone(sample);
		Log.i(this.getClass().getCanonicalName(), "Setting " + sample.getName() + " as default ringtone");
		if (contentUri != null) {
			this.setMediaAsRingtone(contentUri);
		}
	}
	
	public void setMediaAsRingtone(Uri sampleUri) {
		if (sampleUri != null) {
	        // Writes the system default ringtone setting, which requires permission to change
	        // system settings; the logged value is the fixed default-ringtone alias, not this
	        // file's URI.
	        RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_RINGTONE, sampleUri);
	        Log.i(this.getClass().getCanonicalName(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());			
		} else {
			Log.e(this.getClass().getCanonicalName(), "Media URI is null");
		}

	}
	
	/**
	 * Same steps as saveAsRingtone, but the file goes into the notifications folder; it returns
	 * null when saving fails or an existing file has no media-store entry.
	 */
	public Uri saveAsNotification(Sample sample) {

		Log.v(this.getClass().getCanonicalName(), "Saving " + sample.getName() + " as notification");
		int resId = sample.getResId();
		File soundFile = new File("/sdcard/media/audio/notifications/", sample.getName() + ".ogg");
		File parent = soundFile.getParentFile();
		if (!parent.exists()) {
			parent.mkdirs();
		}
		Uri contentUri = null;
		
		if (!soundFile.exists()) {
			boolean result = this.saveOnCard(resId, soundFile);
			if (result) {
				Uri sampleUri = Uri.fromFile(soundFile);
				this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sampleUri));
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, sample.getName());
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.AudioColumns.ARTIST, "Harry Potter");
				values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
				values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
				values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
				values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);
	
				Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
				try {
					contentUri = this.context.getContentResolver().insert(mediaUri, values);
				} catch (Exception e) {
					Log.e(this.getClass().getCanonicalName(), "Could not add file to media store", e);
				}

				Toast.makeText(this.context, "Saved notification " + sample.getName(), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this.context, "Could not save notification " + sample.getName(), Toast.LENGTH_SHORT).show();
			}
		} else {
			contentUri = this.findInMediaStore(soundFile);
			Toast.makeText(this.context, "New default notification " + sample.getName(), Toast.LENGTH_SHORT).show();
		}
		
		return contentUri;
	}
	
	/**
	 * Changes the default notification sound only when saveAsNotification returned a URI.
	 */
	public void setAsNotification(Sample sample) {
		Uri contentUri = this.saveAsNotification(sample);
		Log.i(this.getClass().getCanonicalName(), "Setting " + sample.getName() + " as default notification");
		if (contentUri != null) {
			this.setMediaAsNotification(contentUri);
		}
	}
	
	public void setMediaAsNotification(Uri sampleUri) {
		if (sampleUri != null) {
	        // Same as setMediaAsRingtone, but for the notification sound type.
	        RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_NOTIFICATION, sampleUri);
	        Log.i(this.getClass().getCanonicalName(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());		
		} else {
			Log.e(this.getClass().getCanonicalName(), "Media URI is null");
		}
	}
}
