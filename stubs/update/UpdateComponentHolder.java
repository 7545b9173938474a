// Stand-in for the app store update library's holder of the shared update component.
package update;

public final class UpdateComponentHolder {

    /** The shared update component; created once by the caller under the class lock. */
    public static UpdateComponent component;
}
