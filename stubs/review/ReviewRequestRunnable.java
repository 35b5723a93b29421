// Stand-in for Play Core.
package review;

import android.content.Intent;
import android.net.Uri;

import tasks.TaskSource;

public class ReviewRequestRunnable implements Runnable {

    final ReviewManagerFactory factory;
    final TaskSource source;

    public ReviewRequestRunnable(ReviewManagerFactory factory, TaskSource source, TaskSource failure) {
        this.factory = factory;
        this.source = source;
    }

    @Override
    public void run() {
        source.task.setResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + factory.packageName))
                .setPackage("com.android.vending"));
    }
}
