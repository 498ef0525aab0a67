/*
 * Shows the second guide screen from second_layout and loads an ad into each of its two banners.
 * onCreate sets the content view before prepareAds because the banners are looked up in that
 * layout.
 */
package com.oblaria.xendersoftware;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ActivitySecondGuideTips extends Activity {
	private AdView mAdView1;	
	private AdView mAdView2;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.second_layout);
		prepareAds();
	}
	  /**
	    *  Prepare for displaying ads
	    */
	private void prepareAds() {		
		// code to initialize the Mobile Ads SDK
		MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.ads_app_id));

		
		// Both ids must exist in second_layout, or findViewById returns null and loadAd throws.
		mAdView1=this.findViewById(R.id.adView1);
		mAdView2=this.findViewById(R.id.adView2);
		
		AdRequest adRequest1 = new AdRequest.Builder().build();
		AdRequest adRequest2 = new AdRequest.Builder().build();

		// load ad 
		mAdView1.loadAd(adRequest1);
		mAdView2.loadAd(adRequest2);


	}
}
