// Stand-in for Play Core.
package executors;

import android.os.Handler;
import android.os.Looper;

public class ExecutorWrapper implements java.util.concurrent.Executor {

    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
