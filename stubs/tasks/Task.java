// Stand-in for the task library's task (a result that completes once, success or failure).
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Nothing here is synchronized, unlike the library's task, so completing and adding listeners from
 * different threads can race.
 */
public final class Task {

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean failed;
    private Object result;

    /**
     * Adds a success listener. It runs on the executor once the task succeeds, or at once if it
     * already has; it never runs for a failed task.
     */
    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        Runnable delivery = () -> executor.execute(() -> listener.onSuccess(result));
        if (!complete) {
            waiting.add(delivery);
        } else if (!failed) {
            delivery.run();
        }
        return this;
    }

    boolean complete(Object result, Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        failed = exception != null;
        this.result = result;
        if (!failed) {
            waiting.forEach(Runnable::run);
        }
        waiting.clear();
        return true;
    }
}
