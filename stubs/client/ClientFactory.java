// Stand-in for the ads SDK's client factory (under another name); its caller only builds it.
package client;

public final class ClientFactory {

    public ClientFactory(int kind) {
    }
}
