/*
 * Concrete soundboard screen. It inflates the main layout, requests an ad for the AdView and
 * builds four tabs showing only icons. Each tab shows one of four grids, and each grid gets a
 * SoundboardAdapter over its own sample set.
 */
package dalvodor.com.soundboard.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import dalvodor.com.soundboard.SoundboardActivity;
import dalvodor.com.soundboard.SoundboardAdapter;
import dalvodor.com.soundboard.activity.sample.Gryffindor;
import dalvodor.com.soundboard.activity.sample.Hufflepuff;
import dalvodor.com.soundboard.activity.sample.Ravenclaw;
import dalvodor.com.soundboard.activity.sample.Slytherin;

public class TheSoundboardActivity extends SoundboardActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate creates the SampleManager that the context menu actions rely on.
        super.onCreate(savedInstanceState);
        
        Resources res = getResources();
        
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.main);
        
        // Get a reference to the AdView defined in our layout.
        AdView adView = this.findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad.
        adView.loadAd(new AdRequest());
        
    	TabHost tabs = findViewById(R.id.tabhost);
        
    	// A TabHost found by id needs setup before tabs can be added.
    	tabs.setup();

		// Each tab shows a grid from the same layout; the empty label means only the drawable
		// appears on the tab.
		tabs.addTab(tabs.newTabSpec("House1_tab")
				.setIndicator("", res.getDrawable(R.drawable.tab1))
				.setContent(R.id.HarryPotter1));
		tabs.addTab(tabs.newTabSpec("House2_tab")
				.setIndicator("", res.getDrawable(R.drawable.tab2))
				.setContent(R.id.HarryPotter2));
		tabs.addTab(tabs.newTabSpec("House3_tab")
				.setIndicator("", res.getDrawable(R.drawable.tab3))
				.setContent(R.id.HarryPotter3));
		tabs.addTab(tabs.newTabSpec("House4_tab")
				.setIndicator("", res.getDrawable(R.drawable.tab4))
				.setContent(R.id.HarryPotter4));

        // Opens on the first tab, whose grid gets the Gryffindor samples below.
        tabs.setCurrentTab(0);		
        
		// Grids are filled in tab order, so the second tab shows Slytherin, the third Ravenclaw
		// and the fourth Hufflepuff.
		GridView HarryPotter1 = findViewById(R.id.HarryPotter1);
		HarryPotter1.setAdapter(new SoundboardAdapter(this, new Gryffindor(this)));

		GridView HarryPotter2 = findViewById(R.id.HarryPotter2);
		HarryPotter2.setAdapter(new SoundboardAdapter(this, new Slytherin(this)));
        
		GridView HarryPotter3 = findViewById(R.id.HarryPotter3);
		HarryPotter3.setAdapter(new SoundboardAdapter(this, new Ravenclaw(this)));

		GridView HarryPotter4 = findViewById(R.id.HarryPotter4);
		HarryPotter4.setAdapter(new SoundboardAdapter(this, new Hufflepuff(this)));
    }
}
