// Stand-in for Play Core.
package tasks;

import java.util.ArrayDeque;

public class CompletableTask {

    public interface Listener {
        void onComplete(CompletableTask task);
    }

    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public static class Queue extends ArrayDeque<Listener> {
        public synchronized void enqueue(Listener listener) {
            add(listener);
        }

        synchronized Listener next() {
            return poll();
        }
    }

    public final Queue queue = new Queue();
    volatile boolean complete;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.result = result;
            this.exception = exception;
            complete = true;
        }
        dispatch();
    }

    public void addListener(Listener listener) {
        queue.enqueue(task -> TaskExecutors.executor.execute(() -> listener.onComplete(task)));
        dispatch();
    }

    public void dispatch() {
        if (complete) for (Listener listener; (listener = queue.next()) != null; ) listener.onComplete(this);
    }
}
