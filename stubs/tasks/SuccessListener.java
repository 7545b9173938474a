// Stand-in for the task library's success-listener interface.
package tasks;

public interface SuccessListener {

    void onSuccess(Object result);
}
