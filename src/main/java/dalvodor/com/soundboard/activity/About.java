package dalvodor.com.soundboard.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name, version, author and date.
 */
public class About extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first child of this layout's root is a text view with the app's label, as the tests
        // check.
        setContentView(R.layout.about);
    }
}
