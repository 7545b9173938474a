// Stand-in for the task library's task completion source.
package l2;

public final class h_2 {

    /** The task this source completes. */
    public final m_2 a = new m_2();

    /** Completes the task successfully; returns false if it was already complete. */
    public boolean trySetResult(Object result) {
        return a.complete(result, null);
    }

    /** Fails the task; returns false if it was already complete. */
    public boolean trySetException(Exception exception) {
        return a.complete(null, exception);
    }
}
