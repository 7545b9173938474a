/*
 * Handles clicks from MainActivity's share, feedback, dialog, policy, rating and more-apps
 * controls, with the action number fixed at construction choosing the branch. The feedback
 * branches read the activity's name, email and message inputs at click time and send them as the
 * body of a SEND mail intent through a chooser. The other branches dismiss the activity's
 * alertDialog, call shareApp, or open a URL taken from string resources or built from the package
 * name.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritara.abegi_status.MainActivity;
import com.pritara.abegi_status.R;

public final class FeedbackClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public FeedbackClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Colon-style cases need their break statements. Without one, a click would also run the
        // next case, for example dismissing the dialog right after opening the mail chooser.
        switch (action) {
            case 0: {
                this.activity.shareApp();
                break;
            }
            case 1: {
                // The inputs are read when the click happens, so empty fields still produce a mail
                // in which the labels are followed by nothing.
                String name = this.activity.nameInput.getText().toString();
                String address = this.activity.emailInput.getText().toString();
                String feedback = this.activity.messageInput.getText().toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/mail");
                String subject = this.activity.getString(R.string.fd_email_subject);
                // EXTRA_EMAIL takes a String array, so the recipient resource is wrapped in a
                // one-element array.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{this.activity.getString(R.string.developer_email_address_eng)});
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", "Name: " + name + "\n\nUser Address: " + address + "\n\nUser Feedback: " + feedback);
                // createChooser lets the user pick the app that sends the mail, under the given
                // title.
                this.activity.startActivity(Intent.createChooser(intent, "Feedback with"));
                break;
            }

            case 2: {
                // Actions 2, 4 and 6 only dismiss the activity's alertDialog; the form inputs are
                // left as they are.
                this.activity.alertDialog.dismiss();
                break;
            }

            case 3: {
                // Bengali feedback mail
                String name = this.activity.nameInput.getText().toString();
                String address = this.activity.emailInput.getText().toString();
                String feedback = this.activity.messageInput.getText().toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/mail");
                String subject = this.activity.getString(R.string.fd_email_subject);
                // Unlike actions 1 and 5, the recipient comes from fd_senders_email and the body
                // labels are the fixed strings below. The subject resource is the same.
                intent.putExtra(
                        "android.intent.extra.EMAIL",
                        new String[] { this.activity.getString(R.string.fd_senders_email) }
                );
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra(
                        "android.intent.extra.TEXT",
                        "\u09a8\u09be\u09ae\u0983 " + name
                                + "\n\n\u09a0\u09bf\u0995\u09be\u09a8\u09be\u0983 " + address
                                + "\n\n\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09ac\u09bf\u09b7\u09df\u09ac\u09b8\u09cd\u09a4\u09c1 \u09ac\u09b0\u09cd\u09a8\u09a8\u09be\u0983 " + feedback
                );
                this.activity.startActivity(Intent.createChooser(intent, "Feedback with"));
                break;
            }

            case 4: {
                this.activity.alertDialog.dismiss();
                break;
            }

            // Builds the same mail as action 1, with the same recipient, subject and labels.
            case 5: {
                String name = this.activity.nameInput.getText().toString();
                String address = this.activity.emailInput.getText().toString();
                String feedback = this.activity.messageInput.getText().toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/mail");
                String subject = this.activity.getString(R.string.fd_email_subject);
                intent.putExtra("android.intent.extra.EMAIL", new String[]{this.activity.getString(R.string.developer_email_address_eng)});
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", "Name: " + name + "\n\nUser Address: " + address + "\n\nUser Feedback: " + feedback);
                this.activity.startActivity(Intent.createChooser(intent, "Feedback with"));
                break;
            }

            case 6: {
                this.activity.alertDialog.dismiss();
                break;
            }

            case 7: {
                // The privacy URL comes from a string resource, so it can change without touching
                // this code.
                String url = this.activity.getString(R.string.privacy_policy_link);
                Uri uri = Uri.parse(url);
                this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            }

            case 8: {
                // No try block surrounds this call, so any exception from startActivity reaches
                // the caller, unlike the Play Store launch in DialogClickListener.
                this.activity.startActivity(
                    new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName()
                        )
                    )
                );
                break;
            }

            default: {
                // more_app_id is tried first. Only ActivityNotFoundException, thrown when no app
                // can handle that URI, leads to the second attempt with more_app_link, and an
                // exception from that second call is not caught.
                try {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.more_app_id))));
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.getString(R.string.more_app_link))));
                }
            }
        }
    }
}
