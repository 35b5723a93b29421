// Stand-in for Play Core.
package reviewservice;

import tasks.TaskSource;

public class ReviewServiceTask implements Runnable {

    final TaskSource failure;
    final Runnable request;

    public ReviewServiceTask(ReviewInfo connection, TaskSource source, TaskSource failure, Runnable request) {
        this.failure = failure;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            failure.task.setException(e);
        }
    }
}
