/*
 * Click handler for a dialog shown over Developer, where an action code fixed at construction
 * picks the response. Code 0 passes the dialog and the activity to MainActivity.rateApp. Code 1
 * sets a fade transition, dismisses the dialog and finishes the activity. Any other code sets the
 * same fade and only dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.pritara.abegi_status.Developer;
import com.pritara.abegi_status.MainActivity;

public final class DeveloperDialogActionListener implements View.OnClickListener {

    public final int action;
    public final Developer developer;
    public final Dialog dialog;

    public DeveloperDialogActionListener(
            final Developer developer,
            final Dialog dialog,
            final int action
    ) {
        this.action = action;
        this.developer = developer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                MainActivity.rateApp(dialog, developer);
                return;

            case 1:
                developer.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                developer.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                // The dialog is closed before finish() so it is not left attached to the window of
                // the activity that is closing.
                dialog.dismiss();
                developer.finish();
                // Leaving the switch here has the same effect as a return, because nothing follows
                // the switch.
                break;

            default:
                // The fade is set here as well, although this branch only dismisses the dialog.
                developer.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                dialog.dismiss();
        }
    }
}
