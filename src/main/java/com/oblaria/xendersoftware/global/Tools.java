package com.oblaria.xendersoftware.global;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers shared by the screens.
 */
public class Tools {
	/**
	 * Opens this app's page in the store.
	 */
	public static void rateAction(Activity activity) {
		// Throws ActivityNotFoundException when no installed app handles market links.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
