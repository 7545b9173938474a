// Stand-in for the app store update library's service request (a Runnable asking the store).
package update;

import tasks.TaskCompletionSource;

public final class UpdateRequest implements Runnable {

    private final UpdateService service;
    private final String packageName;
    private final TaskCompletionSource resultSource;
    private final UpdateRequest request;

    /** A request for the package's update info; resultSource gets the UpdateInfo. */
    public UpdateRequest(UpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource resultSource) {
        this.service = service;
        this.packageName = packageName;
        this.resultSource = resultSource;
        this.request = null;
    }

    /** Wraps a request to run over the connection. */
    public UpdateRequest(StoreConnection connection, TaskCompletionSource source, TaskCompletionSource resultSource, UpdateRequest request) {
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
