// Stand-in for Play Core.
package tasks;

public class TaskSource {

    public final CompletableTask task = new CompletableTask();
}
