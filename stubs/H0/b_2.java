// Stand-in for the consent SDK's form error (stubs/, not the real SDK): a code and a message.
package H0;

public final class b_2 {
    public final int a;
    public final String b;

    public b_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
