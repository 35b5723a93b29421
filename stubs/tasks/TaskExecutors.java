// Stand-in for Play Core.
package tasks;

public class TaskExecutors {

    public static final executors.ExecutorWrapper executor = new executors.ExecutorWrapper();
}
