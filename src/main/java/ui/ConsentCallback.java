/*
 * Once the consent information update finishes, schedules navigation away from the splash whatever
 * the outcome; the error string is not read.
 */
package ui;

import com.talreno.qrcodescanner.SplashActivity;

import consent.ConsentInformation;

public class ConsentCallback implements ConsentInformation.UpdateListener {

    final SplashActivity activity;

    public ConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdate(String error) {
        activity.scheduleNavigation();
    }
}
