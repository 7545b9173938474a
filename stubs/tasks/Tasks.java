// Stand-in for the task library's static task helpers (an already failed task).
package tasks;

public final class Tasks {

    /** Returns a task that has already failed with the given exception. */
    public static Task forException(Exception exception) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.trySetException(exception);
        return source.getTask();
    }
}
