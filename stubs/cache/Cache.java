// Stand-in for the ads SDK's cache (under another name); it keeps only the kind number its caller
// builds it with.
package cache;

public final class Cache {

    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }
}
