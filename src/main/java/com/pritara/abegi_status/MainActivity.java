package com.pritara.abegi_status;

import tasks.TaskQueue;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.FeedbackClickListener;
import app.listeners.ItemAdapter;
import update.UpdateManager;

import h.f_2;
import h.i;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import data.DataLoader;

public class MainActivity extends i {
    public static final int RESULT_GET_IMAGE = 0;
    public final ArrayList items = new ArrayList<>();
    public final TaskQueue connectivityReceiver = new TaskQueue(2);
    public DrawerLayout drawerLayout;
    public EditText emailInput;
    public EditText messageInput;
    public EditText nameInput;
    public LinearLayout bottomLayout;
    public LinearLayout contentLayout;
    public f_2 alertDialog;
    public Button positiveButton;
    public Button negativeButton;
    public TextView titleView;
    public ItemAdapter adapter;
    public final AtomicBoolean updateStarted = new AtomicBoolean(false);
    public UpdateManager updateManager;
    public DataLoader dataLoader;
    public SearchView searchView;
    public RecyclerView recyclerView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; other codes pass through to super with nothing more
        // done here.
        if (requestCode == 100) {
            // A result of -1 needs no action, and any other result is only logged, never retried.
            if (resultCode == -1) {
                return;
            } else {
                Log.w("MainActivity", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    // Closes the start-side (8388611 = Gravity.START) drawer if it is open.
    public static void closeDrawer(DrawerLayout drawerLayout) {
        View navView = drawerLayout.e(8388611);
        if (navView != null ? DrawerLayout.l(navView) : false) {
            drawerLayout.c();
        }
    }

    // Dismisses the dialog and opens this app's Play Store page.
    public static void rateApp(Dialog dialog, Activity activity) {
        // The dialog is dismissed first, so it closes even when starting the store page fails;
        // that failure is ignored.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id="
                    + activity.getApplicationContext().getPackageName())));
        } catch (Exception e) {
        }
    }

    /**
     * Back never runs the default handling here because super is not called; the rating dialog is
     * shown instead.
     */
    @Override
    public final void onBackPressed() {
        showRatingDialog();
        overridePendingTransition(17432576, 17432577);
    }

    public void ClickAboutUs(View view) {
        closeDrawer(this.drawerLayout);
        Intent intent = new Intent(this, App_Info.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(268435456);
        startActivity(intent);
        overridePendingTransition(17432576, 17432577);
    }

    public void ClickContactDeveloper(View view) {
        closeDrawer(this.drawerLayout);
        int defaultNightMode = f_2.g(this, 0);
        LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(this, f_2.g(this, defaultNightMode)).getSystemService("layout_inflater");
        // Inflated with a null parent, so the dialog owns the view.
        View dialogView = getLayoutInflater().inflate(R.layout.feedback_write_post, null);
        M.i builder = new M.i(this);
        ((h.c_2) builder.h_3).i = dialogView;
        f_2 dialog = builder.f();
        this.alertDialog = dialog;
        dialog.show();
        // These fields are overwritten each time any feedback dialog opens, so they always point
        // at the views of the latest one.
        this.nameInput = (EditText) dialogView.findViewById(R.id.userName);
        this.emailInput = (EditText) dialogView.findViewById(R.id.userEmail);
        this.messageInput = (EditText) dialogView.findViewById(R.id.submit_question);
        this.positiveButton = (Button) dialogView.findViewById(R.id.submit_btn);
        this.negativeButton = (Button) dialogView.findViewById(R.id.cancel_btn);
        // Each dialog entry point passes its own pair of codes: 1 and 2 for feedback, 3 and 4 for
        // contact, 5 and 6 for user feedback.
        this.positiveButton.setOnClickListener(new FeedbackClickListener(this, 3));
        this.negativeButton.setOnClickListener(new FeedbackClickListener(this, 4));
    }

    public void ClickDashboard(View view) {
        closeDrawer(this.drawerLayout);
        Intent intent = new Intent(this, Developer.class);
        intent.setFlags(268435456);
        startActivity(intent);
        overridePendingTransition(17432576, 17432577);
    }

    public void ClickFbGroup(View view) {
        closeDrawer(this.drawerLayout);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.facebook_group))));
    }

    /**
     * Unlike the other drawer entries, this one does not close the drawer.
     */
    public void ClickFeedback(View view) {
        int defaultNightMode = f_2.g(this, 0);
        LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(this, f_2.g(this, defaultNightMode)).getSystemService("layout_inflater");
        View dialogView = getLayoutInflater().inflate(R.layout.alert_feedback_dialog, null);
        M.i builder = new M.i(this);
        ((h.c_2) builder.h_3).i = dialogView;
        f_2 dialog = builder.f();
        this.alertDialog = dialog;
        dialog.show();
        this.nameInput = (EditText) dialogView.findViewById(R.id.userName);
        this.emailInput = (EditText) dialogView.findViewById(R.id.userEmail);
        this.messageInput = (EditText) dialogView.findViewById(R.id.submit_question);
        this.positiveButton = (Button) dialogView.findViewById(R.id.submit_btn);
        this.negativeButton = (Button) dialogView.findViewById(R.id.cancel_btn);
        this.positiveButton.setOnClickListener(new FeedbackClickListener(this, 1));
        this.negativeButton.setOnClickListener(new FeedbackClickListener(this, 2));
    }

    public void ClickHome(View view) {
        closeDrawer(this.drawerLayout);
        // The drawer is closed before recreate() rebuilds the activity.
        recreate();
        overridePendingTransition(17432576, 17432577);
    }

    public void ClickLogo(View view) {
        closeDrawer(this.drawerLayout);
    }

    /**
     * Logout never leaves directly; it goes through the same rating dialog as Back.
     */
    public void ClickLogout(View view) {
        closeDrawer(this.drawerLayout);
        showRatingDialog();
    }

    public void ClickMenu(View view) {
        this.drawerLayout.o();
    }

    public void ClickMoreApp(View view) {
        closeDrawer(this.drawerLayout);
        // If nothing can open the first link, the web link is tried. A failure of that second
        // launch is not caught here.
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_app_id))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_app_link))));
        }
    }

    public void ClickPrivacyPolicy(View view) {
        closeDrawer(this.drawerLayout);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.privacy_policy_link))));
    }

    /**
     * Opens the same store page as rateApp, but with no dialog to dismiss and no catch around the
     * launch.
     */
    public void ClickRateUs(View view) {
        closeDrawer(this.drawerLayout);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
    }

    public void ClickUserFeedback(View view) {
        closeDrawer(this.drawerLayout);
        int defaultNightMode = f_2.g(this, 0);
        LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(this, f_2.g(this, defaultNightMode)).getSystemService("layout_inflater");
        View dialogView = getLayoutInflater().inflate(R.layout.alert_feedback_dialog, null);
        M.i builder = new M.i(this);
        ((h.c_2) builder.h_3).i = dialogView;
        f_2 dialog = builder.f();
        this.alertDialog = dialog;
        dialog.show();
        this.nameInput = (EditText) dialogView.findViewById(R.id.userName);
        this.emailInput = (EditText) dialogView.findViewById(R.id.userEmail);
        this.messageInput = (EditText) dialogView.findViewById(R.id.submit_question);
        this.positiveButton = (Button) dialogView.findViewById(R.id.submit_btn);
        this.negativeButton = (Button) dialogView.findViewById(R.id.cancel_btn);
        this.positiveButton.setOnClickListener(new FeedbackClickListener(this, 5));
        this.negativeButton.setOnClickListener(new FeedbackClickListener(this, 6));
    }
}
