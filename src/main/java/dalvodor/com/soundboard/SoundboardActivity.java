/*
 * Base soundboard screen that links views to Sample objects, plays one sound at a time and offers
 * ringtone and notification actions. onCreate builds the SampleManager, and connect fills the
 * view-to-Sample map. When a context menu opens for a view, its Sample is looked up and held in
 * selectedSample until the menu closes. The chosen item then passes that Sample to SampleManager.
 * onDestroy releases the player and drops the map.
 */
package dalvodor.com.soundboard;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import dalvodor.com.soundboard.activity.About;
import dalvodor.com.soundboard.activity.R;
import dalvodor.com.soundboard.util.SampleManager;

public abstract class SoundboardActivity extends Activity {

	/**
	 * Created by the first connect call; a view that was never connected maps to null, so
	 * selectedSample stays null for it.
	 */
	private Map<View, Sample> sampleButtons;
	/**
	 * Set when a context menu opens and cleared when it closes; each context action is skipped
	 * while it is null.
	 */
	private Sample selectedSample;
	
	/**
	 * At most one player exists at a time, because play releases the old one before creating the
	 * next.
	 */
	private MediaPlayer player;
	
	private SampleManager sampleManager;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sampleManager = new SampleManager(this);
    }

    public void prepare(Sample sample) {
    }
    
    public void connect(View view, Sample sample) {
    	if(sampleButtons == null) sampleButtons = new HashMap<View, Sample>();
    	sampleButtons.put(view, sample);
    }
    
	public void play(Sample sample) {
		Log.v(getClass().getName(), "Playing " + sample.getName() + " (" + sample.getResId() + ")");
		// Stopping and releasing first makes a new tap cut off the sound that is playing instead
		// of overlapping it, and frees the old native player.
		if(player != null) {
			player.stop();
			player.release();
		}
		player = MediaPlayer.create(this, sample.getResId());
		// MediaPlayer.create returns null when the resource can't be prepared; the sound is then
		// skipped, and the next play finds nothing to release.
		if (player != null) {
			// Full volume on both the left and right channels.
			player.setVolume(1, 1);
			player.start();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// The map is only created lazily by connect, so it is still null if no button was connected.
		if(sampleButtons != null) sampleButtons.clear();
		sampleButtons = null;
		if(player != null) {
			player.release();
			// Nulling the field after release stops a later play from stopping or releasing the
			// freed player again.
			player = null;
		}
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.layout.menu, menu);
    	// Returning true lets the inflated menu be shown.
    	return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.quit:
			finish();
			handled = true;
			break;
		case R.id.about:
			startActivity(new Intent(this, About.class));
			handled = true;
			break;
		default:
			handled = false;
		}
		// False for unknown ids leaves the item to other handlers.
		return handled;
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.layout.context_menu, menu);
        menu.setHeaderTitle("Ringtone / notification?");
       	// Remembers which sample the pressed view stands for, so the item chosen later knows what
       	// to act on.
       	selectedSample = sampleButtons.get(v);
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.save_as_ringtone:
			if (selectedSample != null) sampleManager.saveAsRingtone(selectedSample);
			// The item counts as handled even with no selected sample, so it isn't passed to
			// super.
			handled = true;
			break;
		case R.id.set_as_ringtone:
			if (selectedSample != null) sampleManager.setAsRingtone(selectedSample);
			handled = true;
			break;
		case R.id.save_as_notification:
			if (selectedSample != null) sampleManager.saveAsNotification(selectedSample);
			handled = true;
			break;
		case R.id.set_as_notification:
			if (selectedSample != null) sampleManager.setAsNotification(selectedSample);
			handled = true;
			break;
		default:
			handled = super.onContextItemSelected(item);
		}
		return handled;    	
    }
    
    @Override
    public void onContextMenuClosed(Menu menu) {
    	super.onContextMenuClosed(menu);
    	// Dropping the reference once the menu closes keeps a stale sample from being reused.
    	selectedSample = null;
    }
    
}
