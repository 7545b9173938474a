// Stand-in for the app store update library's update manager type (the handle the app keeps
// for update requests; also asked whether the ads SDK may be started).
package update;

public interface UpdateManager {

    /** Whether the ads SDK may be started now. */
    boolean canRequestAds();
}
