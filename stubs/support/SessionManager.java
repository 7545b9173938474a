// Stand-in for the ads SDK's session manager (under another name); it keeps only the kind number
// its caller builds it with.
package support;

public final class SessionManager {

    public final int kind;

    public SessionManager(int kind) {
        this.kind = kind;
    }
}
