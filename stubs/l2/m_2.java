// Stand-in for the task library's task (a result that completes once, success or failure).
package l2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.SuccessListener;

public final class m_2 {

    private final Object lock = new Object();
    private final List<Listener> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /**
     * Adds a success listener. It runs on the executor once the task succeeds, or at once if it
     * already has; it never runs for a failed task.
     */
    public m_2 c(Executor executor, SuccessListener listener) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(new Listener(executor, listener));
                return this;
            }
        }
        if (exception == null) {
            deliver(executor, listener, result);
        }
        return this;
    }

    boolean complete(Object result, Exception exception) {
        List<Listener> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (exception == null) {
            for (Listener entry : toRun) {
                deliver(entry.executor, entry.listener, result);
            }
        }
        return true;
    }

    private static void deliver(Executor executor, SuccessListener listener, Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }

    private static final class Listener {
        final Executor executor;
        final SuccessListener listener;

        Listener(Executor executor, SuccessListener listener) {
            this.executor = executor;
            this.listener = listener;
        }
    }
}
