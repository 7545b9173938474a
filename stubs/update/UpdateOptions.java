// Stand-in for the app store update library's update-flow options.
package update;

public final class UpdateOptions {

    private UpdateOptions() {
    }

    public static UpdateOptions create() {
        return new UpdateOptions();
    }
}
