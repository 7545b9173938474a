// Stand-in for the ads SDK's client factory (under another name); it keeps only the kind number its
// caller builds it with.
package client;

public final class ClientFactory {

    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
