package dalvodor.com.soundboard;

/**
 * A sound of a soundboard: the name shown on its button and its raw resource id.
 */
public class Sample {

	private String name;
	/**
	 * A raw resource id; the tests open and play samples by it.
	 */
	private int resId;
	
	public Sample(String name, int resId) {
		super();
		this.name = name;
		this.resId = resId;
	}
	
	public String getName() {
		return name;
	}
	
	public int getResId() {
		return resId;
	}
	
}
