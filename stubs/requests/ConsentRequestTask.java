// Stand-in for UMP: consent is not required here.
package requests;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentInformation;
import consent.ConsentInformation.UpdateListener;
import consent.ConsentManager;
import consent.ConsentRequestParameters;

public class ConsentRequestTask implements Runnable {

    final ConsentManager manager;
    final UpdateListener success;

    public ConsentRequestTask(ConsentManager manager, Activity activity, ConsentRequestParameters request, UpdateListener success, UpdateListener failure,
                              int unused, boolean unused2) {
        this.manager = manager;
        this.success = success;
    }

    @Override
    public void run() {
        // Always marks consent NOT_REQUIRED and succeeds, ignoring the request and failure
        // listener, unlike UMP.
        manager.prefs.edit().putInt("status", ConsentInformation.NOT_REQUIRED).commit();
        new Handler(Looper.getMainLooper()).post(() -> success.onConsentInfoUpdate(null));
    }
}
