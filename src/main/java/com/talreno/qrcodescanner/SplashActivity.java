/*
 * Entry screen that checks for a network, then works out ad consent before it moves on. Without a
 * connection it shows a non-cancelable alert whose only button leads to an ExitListener. With one,
 * it reads the shared ConsentInformation from ConsentManager. If ads can already be requested, it
 * schedules navigation at once. If not, it flags an update and runs a ConsentRequestTask on the
 * manager's executor, which reports to ConsentCallback objects tied to this activity.
 */
package com.talreno.qrcodescanner;

import helpers.DialogHelper;
import helpers.ScheduleTask;

import requests.ConsentRequestTask;

import ui.ConsentCallback;
import ui.ThemedActivity;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import base.DialogParams;

import listeners.ExitListener;

import consent.ConsentInformation;
import consent.ConsentManager;
import consent.ConsentRequestParameters;

public class SplashActivity extends ThemedActivity {

    public ConsentRequestParameters requestParameters;
    public ConsentInformation consentInformation;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // The parameters are made in two steps: a builder object is set up first, then copied
            // into a new ConsentRequestParameters kept in requestParameters.
            final ConsentRequestParameters builder = new ConsentRequestParameters(5);
            builder.tagForUnderAgeOfConsent = false;
            requestParameters = new ConsentRequestParameters(builder);
            consentInformation = ConsentManager.getInstance(this).host.get();
            // When consent already allows ads, no request is made and the splash delay starts
            // right away.
            if (consentInformation.canRequestAds()) {
                scheduleNavigation();
            } else {
                ConsentCallback successCallback = new ConsentCallback(this);
                ConsentCallback failureCallback = new ConsentCallback(this);
                // The flag is written while holding the info's lock, and before the task is
                // queued, so code that syncs on that lock sees the request as pending.
                synchronized (consentInformation.lock) {
                    consentInformation.updateRequested = true;
                }
                // The consent info update runs on the manager's executor
                ConsentManager manager = consentInformation.manager;
                // Success and failure each get their own ConsentCallback instance, both tied to
                // this activity.
                ConsentRequestTask task = new ConsentRequestTask(manager, this, requestParameters, successCallback, failureCallback, 3, false);
                manager.executor.execute(task);
            }
        } else {
            final DialogHelper dialog = new DialogHelper(this);
            DialogParams params = dialog.params;
            params.iconId = R.drawable.alert;
            params.title = "ইন্টারনেট সংযোগ নেই..!!";
            params.cancelable = false;
            params.message = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f\u09c7 \u098f \u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09bf\u09df\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8..\u0964 ";
            dialog.setPositiveButton(new ExitListener(this, 5));
            dialog.show();
        }
    }

    public final void scheduleNavigation() {
        // The Handler uses the calling thread's looper, which is the main thread when called from
        // onCreate; ScheduleTask runs on it after 2000 ms.
        new Handler().postDelayed(new ScheduleTask(this, 16), 2000L);
    }

}
