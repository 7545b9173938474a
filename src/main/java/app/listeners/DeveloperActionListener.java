/*
 * Click handler for the Developer screen, where an action code fixed at construction picks the
 * response. Several codes open a fixed profile address through Developer.open_url. Codes 2 and 6
 * compose a feedback mail with English labels addressed to developer_email_address_eng. Code 4
 * composes the same kind of mail with labels written as Unicode escapes, addressed to
 * fd_senders_email. Codes 3, 5 and 7 dismiss the dialog held by the Developer object. Each mail is
 * passed to an app chooser rather than sent directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pritara.abegi_status.Developer;
import com.pritara.abegi_status.R;

public final class DeveloperActionListener implements View.OnClickListener {

    /**
     * Codes 0 to 9 have their own branches. Any other value, including negative ones, opens the
     * address in the default branch.
     */
    public final int action;
    public final Developer developer;

    public DeveloperActionListener(final Developer developer, final int action) {
        this.action = action;
        this.developer = developer;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                // Cases 0, 1, 8, 9 and default each open one fixed address through
                // Developer.open_url.
                Developer.open_url(developer, "https://twitter.com/sampledev");
                return;

            case 1:
                Developer.open_url(developer, "https://www.linkedin.com/in/sampledev");
                return;

            case 2: {
                // The fields are read when the user clicks, so the mail carries the text typed up
                // to that moment. An empty field leaves only its label in the body.
                final String feedbackName = developer.nameField.getText().toString();
                final String feedbackAddress = developer.emailField.getText().toString();
                final String feedbackMessage = developer.messageField.getText().toString();
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/mail");
                final String subject = developer.getString(R.string.fd_email_subject);
                // A single recipient, taken from a string resource and wrapped in the array that
                // EXTRA_EMAIL expects.
                emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        new String[]{developer.getString(R.string.developer_email_address_eng)}
                );
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // For example, name "Ana", address "home" and message "Hi" produce three labelled
                // entries separated by blank lines, ending with "User Feedback: Hi".
                emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Name: " + feedbackName + "\n\n"
                                + "User Address: " + feedbackAddress + "\n\n"
                                + "User Feedback: " + feedbackMessage
                );
                // The user chooses the mail app on each click, in a chooser titled "Feedback
                // with".
                developer.startActivity(Intent.createChooser(emailIntent, "Feedback with"));
                return;
            }

            case 3:
                // Codes 3, 5 and 7 all close the dialog stored on the Developer object, not a
                // dialog passed to this listener.
                developer.dialog.dismiss();
                return;

            case 4: {
                final String feedbackName = developer.nameField.getText().toString();
                final String feedbackAddress = developer.emailField.getText().toString();
                final String feedbackMessage = developer.messageField.getText().toString();
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/mail");
                final String subject = developer.getString(R.string.fd_email_subject);
                // Unlike codes 2 and 6, this mail goes to the fd_senders_email resource.
                emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        new String[]{developer.getString(R.string.fd_senders_email)}
                );
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // Labels are given as Unicode escapes, but the body keeps the same order and
                // blank-line spacing as the English mail.
                emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "\u09a8\u09be\u09ae\u0983 " + feedbackName + "\n\n"
                                + "\u09a0\u09bf\u0995\u09be\u09a8\u09be\u0983 " + feedbackAddress + "\n\n"
                                + "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09ac\u09bf\u09b7\u09df\u09ac\u09b8\u09cd\u09a4\u09c1 \u09ac\u09b0\u09cd\u09a8\u09a8\u09be\u0983 "
                                + feedbackMessage
                );
                developer.startActivity(Intent.createChooser(emailIntent, "Feedback with"));
                return;
            }

            case 5:
                developer.dialog.dismiss();
                return;

            case 6: {
                // Builds exactly the same mail as code 2.
                final String feedbackName = developer.nameField.getText().toString();
                final String feedbackAddress = developer.emailField.getText().toString();
                final String feedbackMessage = developer.messageField.getText().toString();
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/mail");
                final String subject = developer.getString(R.string.fd_email_subject);
                emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        new String[]{developer.getString(R.string.developer_email_address_eng)}
                );
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Name: " + feedbackName + "\n\n"
                                + "User Address: " + feedbackAddress + "\n\n"
                                + "User Feedback: " + feedbackMessage
                );
                developer.startActivity(Intent.createChooser(emailIntent, "Feedback with"));
                return;
            }

            case 7:
                developer.dialog.dismiss();
                return;

            case 8:
                // Uses the same static helper as codes 0 and 1, with this listener's Developer
                // activity as the context.
                Developer.open_url(developer, "https://m.facebook.com/sampledev");
                return;

            case 9:
                Developer.open_url(developer, "https://www.instagram.com/sampledev");
                return;

            default:
                // Reached by code 10 and above as well as by negative codes.
                Developer.open_url(developer, "https://www.youtube.com/channel/sampledev");
        }
    }
}
