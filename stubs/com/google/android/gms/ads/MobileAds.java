// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class MobileAds {

    static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static class AppOpenAd {

        public static AppOpenAd load(Context context) {
            // Synchronous here, null before initialize; the SDK uses callbacks.
            return initialized ? new AppOpenAd() : null;
        }

        public void show(Activity activity) {
            new AlertDialog.Builder(activity).setMessage("Ad").show();
        }
    }
}
