// Stand-in for the app store update library's holder of the shared update component.
package M2;

public final class b_2 {

    /** The shared update component; created once by the caller under the class lock. */
    public static e_2 a;
}
