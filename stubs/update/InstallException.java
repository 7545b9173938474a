// Stand-in for the app store update library's exception carrying a numeric error code.
package update;

public class InstallException extends Exception {

    public InstallException(int errorCode) {
        super("Update service error code " + errorCode);
    }
}
