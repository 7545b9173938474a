// Stand-in for the app store update library's service request (a Runnable asking the store).
package M2;

import N2.o_2;

public final class f_2 implements Runnable {

    private final h_2 service;
    private final String packageName;
    private final l2.h_2 resultSource;
    private final f_2 request;

    /** A request for the package's update info; resultSource gets the UpdateInfo. */
    public f_2(h_2 service, l2.h_2 source, String packageName, l2.h_2 resultSource) {
        this.service = service;
        this.packageName = packageName;
        this.resultSource = resultSource;
        this.request = null;
    }

    /** Wraps a request to run over the connection. */
    public f_2(o_2 connection, l2.h_2 source, l2.h_2 resultSource, f_2 request) {
        this.service = null;
        this.packageName = null;
        this.resultSource = resultSource;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            resultSource.trySetResult(service.requestUpdateInfo(packageName));
        }
    }
}
