/*
 * Starts the mobile ads SDK for an activity only when the consent manager's host says ads may be
 * requested, and otherwise does nothing.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import consent.ConsentManager;

public class AppInit {

    public static void init(Activity activity) {
        if (ConsentManager.getInstance(activity).host.get().canRequestAds()) MobileAds.initialize(activity);
    }
}
