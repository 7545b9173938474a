// Stand-in for the task library's task completion source.
package tasks;

public final class TaskCompletionSource {

    private final Task task = new Task();

    /** The task this source completes. */
    public Task getTask() {
        return task;
    }

    /** Completes the task successfully; returns false if it was already complete. */
    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    /** Fails the task; returns false if it was already complete. */
    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
