// Stand-in for the ads SDK's initialization-complete listener (stubs/, not the real SDK).
package q1;

public interface b_2 {
    void a();
}
