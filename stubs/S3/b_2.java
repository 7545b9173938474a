// Stand-in for the task library's static task helpers (an already failed task).
package S3;

import l2.h_2;
import l2.m_2;

public final class b_2 {

    /** Returns a task that has already failed with the given exception. */
    public static m_2 r(Exception exception) {
        h_2 source = new h_2();
        source.trySetException(exception);
        return source.a;
    }
}
