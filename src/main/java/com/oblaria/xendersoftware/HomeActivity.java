/*
 * Runs the home screen: a grid of six entries (the introduction, four guide screens and a rate
 * action), plus one banner ad and one interstitial ad. onCreate finds the grid, fills the item
 * list, attaches the adapter and then prepares the ads. A tap on a grid cell maps its position to
 * a screen, starts that screen and shows the interstitial if one is loaded. Closing that ad
 * requests the next one. Back must be pressed twice within two seconds to finish.
 */
package com.oblaria.xendersoftware;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.oblaria.xendersoftware.adapter.GridViewAdapter;
import com.oblaria.xendersoftware.adapter.Item;
import com.oblaria.xendersoftware.global.Tools;

import java.util.ArrayList;

public class HomeActivity extends Activity implements AdapterView.OnItemClickListener {
	GridView gridview;
	GridViewAdapter gridviewAdapter;
	/**
	 * Items are added in the order that onItemClick's positions expect, from 0 to 5.
	 */
	ArrayList <Item> data = new ArrayList <Item>();
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 makes the first press
	 * always show it.
	 */
	private long exitTime = 0;
	private AdView mAdView1;	
	private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.home_layout);
		// initView must run before setDataAdapter, which uses the grid that initView finds.
		initView();
		fillData();
		setDataAdapter();
		prepareAds();
	}
	  // init view
	private void initView() {
		gridview=this.findViewById(R.id.mygridView);
		gridview.setOnItemClickListener(this);
	}
	  // fill data
private void fillData() {
  	data.add(new Item(this.getResources().getString(R.string.tips_title_introduction),
  	getResources().getDrawable(R.drawable.img_intro)));
	data.add(new Item(this.getResources().getString(R.string.tips_title_1),
    getResources().getDrawable(R.drawable.img_1)));
	data.add(new Item(this.getResources().getString(R.string.tips_title_2),
	getResources().getDrawable(R.drawable.img_2)));
	data.add(new Item(this.getResources().getString(R.string.tips_title_3),
	getResources().getDrawable(R.drawable.img_3)));
	data.add(new Item(this.getResources().getString(R.string.tips_title_4),
	getResources().getDrawable(R.drawable.img_4)));
	data.add(new Item(this.getResources().getString(R.string.btn_rate),
	    getResources().getDrawable(R.drawable.ic_rate)));
}
// set adapter to grid view
private void setDataAdapter() {
	gridviewAdapter=new GridViewAdapter(this.getApplicationContext(), R.layout.gridview, data);
	gridview.setAdapter(gridviewAdapter);
}
   @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	  // Case 5 has no break and falls into default, which only breaks.
	  switch (position) {
	  case 0:
		  // show  introduction
		  	showActivity(ActivityIntroduction.class);
			break;
		case 1:
			// show first guide tips
			showActivity(ActivityFirstGuideTips.class);
			break;
		case 2:
			// show  second guide tips
			showActivity(ActivitySecondGuideTips.class);
			break;
	case 3:
			// show  third guide tips
			showActivity(ActivityThirdGuideTips.class);
			break;
	case 4:
		// show fourth guide tips
		showActivity(ActivityFourthGuideTips.class);
			break;
	case 5:
		// rate this app
		Tools.rateAction(this);
		Toast.makeText(getApplicationContext(), "RATE THIS APP", Toast.LENGTH_SHORT).show();
	default:
			break;
		} 
    }
   // show interstitial ad
   public void showInterstitial() {
		// If no ad has loaded yet, nothing is shown and no retry is made here.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	// request a new interstitial ad
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.build();

		// Callers must have created mInterstitialAd first, as prepareAds does.
		mInterstitialAd.loadAd(adRequest);
	}
  /**
    *  Prepare for displaying ads
    */
private void prepareAds() {		
	// code to initialize the Mobile Ads SDK

	MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.ads_app_id));
	
	mAdView1=this.findViewById(R.id.adView1);
	AdRequest adRequest = new AdRequest.Builder().build();
    // load ad
	mAdView1.loadAd(adRequest);
	mInterstitialAd = new InterstitialAd(this);
	mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

	requestNewInterstitial();
	// Each closed interstitial triggers a new load, so a later tap can show a fresh one.
	mInterstitialAd.setAdListener(new AdListener() {
		@Override
		public void onAdClosed() {
			requestNewInterstitial();
		}
	});

}
public void doExitApp() {
    // For example, with exitTime at 0, a press at 10000 ms shows the toast and sets exitTime to
    // 10000; a press at 11500 ms is only 1500 ms later, so the screen finishes.
    if ((System.currentTimeMillis() - exitTime) > 2000) 
	{
        Toast.makeText(this, R.string.press_again_exit_app, Toast.LENGTH_SHORT).show();                                
        exitTime = System.currentTimeMillis();
    }else {
       finish();
    }
}
public void onBackPressed() {
	  doExitApp();
	 }
@Override
protected void onDestroy() {
	// the banner's ad is released with the screen
	mAdView1.destroy();
	super.onDestroy();
}
public void showActivity(Class activityClass){
	Intent intent=new Intent(this.getApplicationContext(),activityClass);
	startActivity(intent);
	showInterstitial();
}
}
