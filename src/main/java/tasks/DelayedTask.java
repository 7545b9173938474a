/*
 * A Runnable that hands the application's current activity to its AdLoader, which decides whether
 * to show, skip or load.
 */
package tasks;

import com.pritara.abegi_status.ads.OpenAds;

/**
 * Shows the app-open ad over the activity in front when the app comes to the foreground.
 */
public final class DelayedTask implements Runnable {

    public final OpenAds app;

    public DelayedTask(OpenAds app, int action) {
        this.app = app;
    }

    @Override
    public final void run() {
        app.adLoader.showAdIfAvailable(app.currentActivity);
    }
}
