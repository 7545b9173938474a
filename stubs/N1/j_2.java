// Stand-in for the app store update library's exception carrying a numeric error code.
package N1;

public class j_2 extends Exception {

    public j_2(int errorCode) {
        super("Update service error code " + errorCode);
    }
}
