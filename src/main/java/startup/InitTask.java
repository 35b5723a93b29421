/*
 * When run, initializes the mobile ads SDK with the given context; the second constructor argument
 * is ignored.
 */
package startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class InitTask implements Runnable {

    final Context context;

    public InitTask(Context context, int unused) {
        this.context = context;
    }

    @Override
    public void run() {
        MobileAds.initialize(context);
    }
}
