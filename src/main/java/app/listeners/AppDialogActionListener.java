/*
 * Click handler for a dialog shown over App_Info, where an action code fixed at construction picks
 * the response. Code 0 passes the dialog and the activity to MainActivity.rateApp. Code 1 sets a
 * fade transition, dismisses the dialog and finishes the activity. Any other code sets the same
 * fade and only dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritara.abegi_status.App_Info;
import com.pritara.abegi_status.MainActivity;

public final class AppDialogActionListener implements View.OnClickListener {

    public final int action;
    public final App_Info appInfo;
    public final Dialog dialog;

    public AppDialogActionListener(final App_Info appInfo, final Dialog dialog, final int action) {
        this.action = action;
        this.appInfo = appInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                MainActivity.rateApp(dialog, appInfo);
                return;

            case 1:
                appInfo.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                appInfo.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                // The dialog is dismissed before finish() so it is not left attached to the window
                // of the activity that is closing.
                dialog.dismiss();
                appInfo.finish();
                return;

            default:
                // The fade is set here too, but no activity change follows in this branch.
                appInfo.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                dialog.dismiss();
        }
    }
}
