/*
 * Click handler for the App_Info screen, where an action code fixed at construction picks the
 * response. Codes 0 and 4 compose a feedback mail with English labels addressed to the
 * developer_email_address_eng resource. Code 2 composes the same kind of mail with labels written
 * as Unicode escapes, addressed to the fd_senders_email resource. Codes 1, 3 and any other value
 * dismiss the dialog held by the App_Info object. Each mail is passed to an app chooser rather
 * than sent directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pritara.abegi_status.App_Info;
import com.pritara.abegi_status.R;

public final class AppInfoActionListener implements View.OnClickListener {

    /**
     * Codes 0 to 4 have their own branches. Any other value, including negative ones, falls to the
     * default branch and dismisses the dialog.
     */
    public final int action;
    public final App_Info appInfo;

    public AppInfoActionListener(final App_Info appInfo, final int action) {
        this.action = action;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                // The three fields are read at the moment of the click, not at construction, so
                // the mail carries whatever the user has typed by then. An empty field gives an
                // empty value after its label.
                final String feedbackName = appInfo.nameField.getText().toString();
                final String feedbackAddress = appInfo.emailField.getText().toString();
                final String feedbackMessage = appInfo.messageField.getText().toString();

                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/mail");

                final String subject = appInfo.getString(R.string.fd_email_subject);
                // EXTRA_EMAIL takes an array of recipients. Here it holds a single address, taken
                // from a string resource.
                emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        new String[]{appInfo.getString(R.string.developer_email_address_eng)}
                );
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // For example, name "Ana", address "home" and message "Hi" give "Name: Ana", a
                // blank line, "User Address: home", a blank line, then "User Feedback: Hi".
                emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Name: " + feedbackName + "\n\n"
                                + "User Address: " + feedbackAddress + "\n\n"
                                + "User Feedback: " + feedbackMessage
                );
                // The chooser asks the user to pick the sending app on each click, under the title
                // "Feedback with".
                appInfo.startActivity(Intent.createChooser(emailIntent, "Feedback with"));
                return;
            }

            case 1:
                // Dismisses the dialog stored on the App_Info object itself, not a dialog passed
                // to this listener.
                appInfo.dialog.dismiss();
                return;

            case 2: {
                final String feedbackName = appInfo.nameField.getText().toString();
                final String feedbackAddress = appInfo.emailField.getText().toString();
                final String feedbackMessage = appInfo.messageField.getText().toString();

                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/mail");

                final String subject = appInfo.getString(R.string.fd_email_subject);
                // Differs from code 0 in only two ways: the recipient comes from fd_senders_email,
                // and the labels below use escaped text.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{appInfo.getString(R.string.fd_senders_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // Same layout as the English mail: each label is followed by its value, and a
                // blank line separates the entries.
                emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "\u09a8\u09be\u09ae\u0983 " + feedbackName + "\n\n"
                                + "\u09a0\u09bf\u0995\u09be\u09a8\u09be\u0983 " + feedbackAddress + "\n\n"
                                + "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09ac\u09bf\u09b7\u09df\u09ac\u09b8\u09cd\u09a4\u09c1 \u09ac\u09b0\u09cd\u09a8\u09a8\u09be\u0983 "
                                + feedbackMessage
                );
                appInfo.startActivity(Intent.createChooser(emailIntent, "Feedback with"));
                return;
            }

            case 3:
                appInfo.dialog.dismiss();
                return;

            // Builds exactly the same mail as code 0.
            case 4: {
                final String feedbackName = appInfo.nameField.getText().toString();
                final String feedbackAddress = appInfo.emailField.getText().toString();
                final String feedbackMessage = appInfo.messageField.getText().toString();

                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/mail");

                final String subject = appInfo.getString(R.string.fd_email_subject);
                emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        new String[]{appInfo.getString(R.string.developer_email_address_eng)}
                );
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Name: " + feedbackName + "\n\n"
                                + "User Address: " + feedbackAddress + "\n\n"
                                + "User Feedback: " + feedbackMessage
                );
                appInfo.startActivity(Intent.createChooser(emailIntent, "Feedback with"));
                return;
            }

            default:
                appInfo.dialog.dismiss();
        }
    }
}
