package dalvodor.com.soundboard;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import dalvodor.com.soundboard.activity.R;

/**
 * Gives a grid one button per sample of a soundboard, in the board's order; a tap plays the
 * sample and a long press opens the activity's context menu for it.
 */
public class SoundboardAdapter extends BaseAdapter {

	private SoundboardActivity context;
	private Soundboard soundboard;
	
	public SoundboardAdapter(SoundboardActivity context, Soundboard soundboard) {
		super();
		this.context = context;
		this.soundboard = soundboard;
	}
	
	public int getCount() {
		return soundboard.getSamples().size();
	}
	
	public Object getItem(int position) {
		return soundboard.getSamples().get(position);
	}
	
	public long getItemId(int position) {
		// The position is the id, so an id points at the same sample only while the board keeps
		// its order.
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		final Sample sample = soundboard.getSamples().get(position);
		// The grid only hands back views this adapter inflated, so a reused view is always a
		// Button.
		Button button = (Button) convertView;
		if (button == null) {
			button = (Button) context.getLayoutInflater().inflate(R.layout.buttons, parent, false);
			// Only new buttons are registered; a reused button keeps its registration.
			context.registerForContextMenu(button);
		}
		button.setText(sample.getName());
		// A new listener each time, so a reused button plays the sample it shows now.
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				context.play(sample);
			}
		});
		// A reused button is connected again, so its long press reaches the sample it shows now.
		context.connect(button, sample);
		return button;
	}
	
}
