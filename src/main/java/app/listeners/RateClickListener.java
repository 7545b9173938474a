/*
 * Click handler for MainActivity with two outcomes. Action 0 calls shareApp. Every other action,
 * including negative ones, opens this app's Play Store page through a VIEW intent whose URL ends
 * in the running package name.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritara.abegi_status.MainActivity;

public final class RateClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public RateClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                activity.shareApp();
            }
            default -> {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + activity.getApplicationContext().getPackageName())));
            }
        }
    }
}
