// Stand-in for the ads SDK's request configuration (stubs/, not the real SDK); it holds nothing.
package requests;

public final class RequestConfig {
    public RequestConfig(int kind) {
    }
}
