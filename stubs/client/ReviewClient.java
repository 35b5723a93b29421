// Stand-in for Play Core and the store: no update until publish() (a test's call).
package client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

import tasks.CompletableTask;

public class ReviewClient {

    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2, UPDATE_IN_PROGRESS = 3, DOWNLOADED = 11;

    public interface InstallListener {
        void onStateUpdate(int status);
    }

    public static class Listeners extends CopyOnWriteArrayList<InstallListener> {
        public void registerListener(InstallListener listener) {
            addIfAbsent(listener);
        }

        public void removeListener(InstallListener listener) {
            remove(listener);
        }
    }

    public final Listeners listeners = new Listeners();
    final Context context;
    long installed, available;
    boolean inProgress;

    ReviewClient(Context context) {
        this.context = context;
        try {
            installed = available = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void publish(long versionCode) {
        available = versionCode;
    }

    public synchronized CompletableTask getAppUpdateInfo() {
        CompletableTask task = new CompletableTask();
        task.setResult(inProgress ? UPDATE_IN_PROGRESS : available > installed ? UPDATE_AVAILABLE : UPDATE_NOT_AVAILABLE);
        return task;
    }

    public synchronized void startUpdateFlowForResult(Activity activity, int requestCode) {
        inProgress = true;
        // Opens the store page with a plain view intent, where Play Core launches its own update
        // flow.
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())), requestCode);
    }

    public void downloaded() {
        for (InstallListener listener : listeners) listener.onStateUpdate(DOWNLOADED);
    }

    public synchronized void completeUpdate() {
        // Only records the new version, where Play Core's completeUpdate installs the update and
        // restarts the app.
        installed = available;
        inProgress = false;
    }
}
