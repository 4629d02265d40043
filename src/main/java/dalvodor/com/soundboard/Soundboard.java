/*
 * Holds a name and an ordered list of Sample objects that subclasses fill through addSample;
 * getSamples returns that same live list.
 */
package dalvodor.com.soundboard;

import java.util.ArrayList;
import java.util.List;

public abstract class Soundboard {

	private String name;
	private List<Sample> samples = new ArrayList<Sample>();
	
	public Soundboard(String name) {
		super();
		this.name = name;
	}
	
	/**
	 * Appends, so samples keep the order subclasses add them in, and duplicates are kept.
	 */
	protected Sample addSample(String name, int resId) {
		Sample sample = new Sample(name, resId);
		samples.add(sample);
		return sample;
	}
	
	public String getName() {
		return name;
	}
	
	public List<Sample> getSamples() {
		return samples;
	}
	
}
