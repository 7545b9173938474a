/*
 * A Callback that finishes the SelectedBekkha screen it holds and fades it out.
 */
package callbacks;

import com.pritara.abegi_status.SelectedBekkha;

/**
 * Closes the status screen with a fade once its interstitial has been dismissed.
 */
public final class CloseAdAction implements Callback {

    public final SelectedBekkha activity;

    public CloseAdAction(SelectedBekkha activity, int action) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
        // This is called after finish, so the fade replaces the default closing animation.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
