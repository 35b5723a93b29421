/*
 * Shows an app-open ad when the user comes back to the app. It is registered for the application's
 * lifecycle callbacks and counts started activities in started. When the count drops to zero
 * outside a configuration change, it loads an ad. When the count rises from zero to one on any
 * screen but the splash, it shows that ad once and drops it. For example, stopping MainActivity
 * takes started from 1 to 0 and loads an ad, and starting it again takes 0 to 1 and shows the ad.
 */
package initializer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds.AppOpenAd;
import com.talreno.qrcodescanner.SplashActivity;

public class AppInitializer implements Application.ActivityLifecycleCallbacks {

    final Application application;
    /**
     * The loaded ad waiting for the next return; null when none is loaded or it has already been
     * shown.
     */
    AppOpenAd ad;
    /**
     * Number of activities started and not yet stopped.
     */
    int started;

    public AppInitializer(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count from before this start. A splash that starts first
        // therefore leaves the ad loaded for a later return.
        if (started++ == 0 && ad != null && !(activity instanceof SplashActivity)) {
            ad.show(activity);
            // Cleared so the ad shows once, and so onActivityStopped loads a new one the next time
            // the app is left.
            ad = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // a rotation stops the activity too, but does not leave the app
        if (--started == 0 && !activity.isChangingConfigurations() && ad == null) ad = AppOpenAd.load(application);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
