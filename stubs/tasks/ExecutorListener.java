// Stand-in for Play Core.
package tasks;

import java.util.concurrent.Executor;

public class ExecutorListener implements CompletableTask.Listener {

    final Executor executor;
    final CompletableTask.SuccessListener listener;

    public ExecutorListener(Executor executor, CompletableTask.SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(CompletableTask task) {
        if (task.isSuccessful()) executor.execute(() -> listener.onSuccess(task.result));
    }
}
