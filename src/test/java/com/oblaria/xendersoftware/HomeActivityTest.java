/*
 * Starts whatever activity the package's launch intent names, under Robolectric, and checks the
 * home grid, the banners, the interstitial and the back-press exit. It works only through what the
 * activity leaves behind: started intents, shown dialogs, toasts and view backgrounds. Each test
 * gets a fresh HomeActivity and its GridView from launch. The interstitial is read from the
 * activity's private field by reflection.
 */
package com.oblaria.xendersoftware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the app, with HomeActivity started as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private HomeActivity home;
	private GridView grid;

	@Before
	public void launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.oblaria.xendersoftware");
		// The class comes from the manifest, not a fixed name, so the cast below fails if the
		// launcher activity is not HomeActivity.
		Class<?> launcher = Class.forName(intent.getComponent().getClassName());
		home = (HomeActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
		grid = home.findViewById(R.id.mygridView);
	}

	@Test
	public void homeShowsSixTilesBannerAndInterstitial() throws Exception {
		// Both arrays follow grid order: positions 0 to 4 are the tips screens and 5 is the rate
		// tile.
		int[] titles = {R.string.tips_title_introduction, R.string.tips_title_1, R.string.tips_title_2,
				R.string.tips_title_3, R.string.tips_title_4, R.string.btn_rate};
		int[] images = {R.drawable.img_intro, R.drawable.img_1, R.drawable.img_2, R.drawable.img_3,
				R.drawable.img_4, R.drawable.ic_rate};
		assertEquals(6, grid.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			String title = ((TextView) tile.findViewById(R.id.item_title)).getText().toString();
			System.out.println("home tile " + i + ": " + title);
			assertEquals(home.getString(titles[i]), title);
			// The shadow reports which drawable resource the image was created from, so each
			// tile's picture is matched by resource id.
			assertEquals(images[i], shadowOf(((ImageView) tile.findViewById(R.id.item_image)).getDrawable())
					.getCreatedFromResId());
		}
		assertLoaded(home, R.id.adView1);
		InterstitialAd interstitial = interstitial();
		assertTrue(interstitial.isLoaded());
		// adUnitId is private with no getter in InterstitialAd, so it is read by reflection.
		Field unit = InterstitialAd.class.getDeclaredField("adUnitId");
		unit.setAccessible(true);
		assertEquals(home.getString(R.string.interstitial_ad_unit_id), unit.get(interstitial));
	}

	@Test
	public void tilesOpenTheirScreensWithTwoBanners() {
		Class<?>[] screens = {ActivityIntroduction.class, ActivityFirstGuideTips.class,
				ActivitySecondGuideTips.class, ActivityThirdGuideTips.class, ActivityFourthGuideTips.class};
		for (int i = 0; i < screens.length; i++) {
			// With a null view, position i is the only input, and it must open screens[i].
			grid.performItemClick(null, i, i);
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			// Building from the recorded intent with setup takes the screen through its lifecycle
			// to resume before its two banners are checked.
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
			assertLoaded(screen, R.id.adView1);
			assertLoaded(screen, R.id.adView2);
		}
	}

	@Test
	public void rateTileOpensStorePage() {
		grid.performItemClick(null, 5, 5);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("market://details?id=com.oblaria.xendersoftware", next.getDataString());
		assertEquals("RATE THIS APP", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void interstitialShowsOnlyWhenLoadedAndReloadsWhenClosed() throws Exception {
		grid.performItemClick(null, 1, 1);
		// Tile 1 with a loaded interstitial shows it as a dialog, and show clears the loaded flag.
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		// the shown ad is used up: the next screen opens without one
		grid.performItemClick(null, 2, 2);
		assertEquals(ActivitySecondGuideTips.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Still one dialog: tile 2 started its screen without a second ad.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		ad.dismiss();
		// Dialog dismiss callbacks arrive as main-looper messages, so the looper is idled before
		// onAdClosed can have reloaded the ad.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitial().isLoaded());
		grid.performItemClick(null, 3, 3);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void secondBackPressWithinTwoSecondsExits() {
		home.onBackPressed();
		assertEquals(home.getString(R.string.press_again_exit_app), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void backPressAfterTwoSecondsShowsHintAgain() throws Exception {
		home.onBackPressed();
		// This waits on the real clock: 2001 ms puts the second press just past the two-second
		// window.
		Thread.sleep(2001);
		home.onBackPressed();
		// Both presses showed the hint toast, and neither finished the activity.
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(home.isFinishing());
	}

	private InterstitialAd interstitial() throws Exception {
		Field field = HomeActivity.class.getDeclaredField("mInterstitialAd");
		field.setAccessible(true);
		return (InterstitialAd) field.get(home);
	}

	private static void assertLoaded(Activity activity, int adView) {
		// AdView.loadAd sets a solid colour background and destroy clears it, so a ColorDrawable
		// means the banner was loaded and not yet destroyed.
		assertTrue(activity.findViewById(adView).getBackground() instanceof ColorDrawable);
	}
}
