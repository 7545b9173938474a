/*
 * Handles clicks on the buttons of a dialog owned by MainActivity, with the action number fixed at
 * construction choosing the branch. The branches open the Play Store page for this package, hand
 * off to MainActivity.rateApp, or close the dialog with a fade transition, in one case also
 * finishing the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritara.abegi_status.MainActivity;

import data.DataLoader;

public final class DialogClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;
    public final int action;

    public DialogClickListener(MainActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                dialog.dismiss();

                // Any exception from startActivity, such as no app handling the VIEW intent, is
                // caught and dropped. The click then only closes the dialog.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                    activity.getApplicationContext().getPackageName())));
                } catch (Exception ignored) {
                }
            }
            case 1 -> MainActivity.rateApp(dialog, activity);
            case 2 -> {
                activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
                activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // Dismissing before finish closes the dialog while the activity that owns it still
                // exists.
                dialog.dismiss();
                activity.finish();
            }
            default -> {
                activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
                dialog.dismiss();
            }
        }
    }

    // Always performs action 0; the loader itself is not used.
    public DialogClickListener(DataLoader loader, Dialog dialog, MainActivity activity) {
        this.action = 0;
        this.dialog = dialog;
        this.activity = activity;
    }
}
