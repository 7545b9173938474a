// Stand-in for the ads SDK's network information provider (under another name), the variant for API
// levels below 24; it keeps only the kind number its caller builds it with.
package network;

public class NetworkInfoProvider {

    public final int kind;

    public NetworkInfoProvider(int kind) {
        this.kind = kind;
    }
}
