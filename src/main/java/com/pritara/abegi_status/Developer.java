/*
 * Shows developer information in a WebView under an adaptive banner, with a navigation drawer and
 * five menu buttons. onCreate binds the layout, gives each menu button a DeveloperActionListener
 * with its own index, initializes the ads SDK and loads a banner sized to the screen width.
 * Feedback handlers build an AlertDialog whose views replace the shared field references and
 * attach DeveloperActionListener indexes to send and cancel, while the rating dialog uses
 * DeveloperDialogActionListener with indexes 0 to 2. App_Info and this screen open each other,
 * while ClickDashboard and ClickHome rebuild or finish this one.
 */
package com.pritara.abegi_status;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.listeners.DeveloperActionListener;
import app.listeners.DeveloperDialogActionListener;
import app.listeners.IndexedAction;
import app.listeners.PaddingInsetsListener;

public class Developer extends AppCompatActivity {

    /**
     * Index 0, given to the rating dialog's exit listener; the fourth menu button also gets a
     * literal 0.
     */
    public static final int DEFAULT_INDEX = 0;
    public DrawerLayout drawerLayout;
    public EditText nameField, emailField, messageField;
    /**
     * The feedback widgets are replaced with each dialog opened; the five nav buttons are bound
     * once in onCreate.
     */
    public Button sendButton, cancelButton, navButtonOne, navButtonTwo, navButtonThree, navButtonFour, navButtonFive;

    /**
     * Starts whatever app handles a VIEW intent for url from the given activity; nothing is
     * caught, so a link no app can open throws ActivityNotFoundException.
     */
    public static void open_url(Developer developer, String url) {
        Uri uri = Uri.parse(url);
        developer.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // Closes the navigation drawer if it is currently open.
    public static void closeDrawer(DrawerLayout drawerLayout) {
        // GravityCompat.START is the drawer docked at the start edge. If no such drawer exists,
        // nothing is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }

    public void ClickAboutUs(View view) {
        closeDrawer(drawerLayout);

        // Opens the App_Info screen with FLAG_ACTIVITY_NEW_TASK set and a fade transition.
        Intent intent = new Intent(Developer.this, App_Info.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickContactDeveloper(View view) {
        closeDrawer(drawerLayout);

        View dialogView = getLayoutInflater().inflate(R.layout.layout_popup_feedback, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(Developer.this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        nameField = (EditText) dialogView.findViewById(R.id.name);
        messageField = (EditText) dialogView.findViewById(R.id.message);
        emailField = (EditText) dialogView.findViewById(R.id.email_address);

        sendButton = (Button) dialogView.findViewById(R.id.sendButton);
        cancelButton = (Button) dialogView.findViewById(R.id.cancelButton);

        // Contact entry: send and cancel get indexes 4 and 5 on the popup layout.
        sendButton.setOnClickListener(new DeveloperActionListener(this, 4));
        cancelButton.setOnClickListener(new DeveloperActionListener(this, 5));
    }

    public void ClickDashboard(View view) {
        closeDrawer(drawerLayout);
        // This screen is itself the dashboard, so it is recreated rather than started again.
        recreate();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickFbGroup(View view) {
        closeDrawer(drawerLayout);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.FacebookID))));
    }

    // Shows the feedback dialog; the indexes select the send and cancel actions.
    private void allFeedback(int sendIndex, int cancelIndex) {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_feedback, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(Developer.this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        // Each call overwrites dialog and these references, so only the newest dialog's views stay
        // reachable from the activity.
        nameField = (EditText) dialogView.findViewById(R.id.name);
        messageField = (EditText) dialogView.findViewById(R.id.message);
        emailField = (EditText) dialogView.findViewById(R.id.email_address);

        sendButton = (Button) dialogView.findViewById(R.id.sendButton);
        cancelButton = (Button) dialogView.findViewById(R.id.cancelButton);

        sendButton.setOnClickListener(new DeveloperActionListener(this, sendIndex));
        cancelButton.setOnClickListener(new DeveloperActionListener(this, cancelIndex));
    }

    public void ClickFeedback(View view) {
        // Plain feedback uses indexes 2 and 3 and, unlike the other entries, leaves the drawer as
        // it is.
        allFeedback(2, 3);
    }

    public void ClickHome(View view) {
        closeDrawer(drawerLayout);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickLogo(View view) {
        closeDrawer(drawerLayout);
    }

    public void ClickLogout(View view) {
        closeDrawer(drawerLayout);

        // A local Dialog, distinct from the dialog field, so the feedback dialog reference is not
        // replaced.
        Dialog dialog = new Dialog(this, R.style.AlertDialogTheme_Alert);
        dialog.setContentView(R.layout.layout_rating_dialog);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        ImageView imgview = (ImageView) dialog.findViewById(R.id.logout_anim);
        Animation slide_animation = AnimationUtils.loadAnimation(this, R.anim.lefttoright);
        imgview.startAnimation(slide_animation);

        RatingBar simpleRatingBar = (RatingBar) dialog.findViewById(R.id.simpleRatingBar);
        // Loops the rating bar from 0 to 5 every 2.5 seconds until the dismiss listener below
        // cancels the animator.
        ObjectAnimator animation = ObjectAnimator.ofFloat(simpleRatingBar, "rating", 0f, 5f);
        animation.setDuration(2500);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.start();
        dialog.setOnDismissListener(d -> animation.cancel());

        // Exit, later and submit get indexes 0, 1 and 2, and each listener also receives this
        // dialog.
        dialog.findViewById(R.id.exit).setOnClickListener(new DeveloperDialogActionListener(this, dialog, DEFAULT_INDEX));

        Button cancelButton = (Button) dialog.findViewById(R.id.later);
        cancelButton.setOnClickListener(new DeveloperDialogActionListener(this, dialog, 1));

        Button submit = (Button) dialog.findViewById(R.id.submit);
        submit.setOnClickListener(new DeveloperDialogActionListener(this, dialog, 2));
    }

    public void ClickMenu(View view) {
        drawerLayout.open();
    }

    public void ClickMoreApp(View view) {
        closeDrawer(drawerLayout);

        // The market link goes first; only when no app can handle it does the web URL open.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.MoreAppURLMarket))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.MoreAppURL))));
        }
    }

    public void ClickPrivacyPolicy(View view) {
        closeDrawer(drawerLayout);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PrivacyPolicy))));
    }

    public void ClickRateUs(View view) {
        closeDrawer(drawerLayout);
        // The store link is built from the package name at run time, so it follows whatever
        // package the app is installed under.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" +
                        getApplicationContext().getPackageName())));
    }

    public void ClickUserFeedback(View view) {
        closeDrawer(drawerLayout);
        // Indexes 6 and 7 keep this entry's buttons apart from the 2/3 and 4/5 pairs.
        allFeedback(6, 7);
    }

    public WebView webView;
    public FrameLayout adContainer;
    public AdView adView;
    public AlertDialog dialog;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_developer);

        View mainLayout = findViewById(R.id.main_layout);
        // The insets listener here is built with 0, where App_Info passes 29.
        PaddingInsetsListener paddingListener = new PaddingInsetsListener(0);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, paddingListener);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        navButtonOne = (Button) findViewById(R.id.menu1);
        navButtonTwo = (Button) findViewById(R.id.menu2);
        navButtonThree = (Button) findViewById(R.id.menu3);
        navButtonFour = (Button) findViewById(R.id.menu4);
        navButtonFive = (Button) findViewById(R.id.menu5);

        // Menu buttons one to five get indexes 8, 9, 10, 0 and 1; no other DeveloperActionListener
        // in this class uses any of those five values.
        navButtonOne.setOnClickListener(new DeveloperActionListener(this, 8));
        navButtonTwo.setOnClickListener(new DeveloperActionListener(this, 9));
        navButtonThree.setOnClickListener(new DeveloperActionListener(this, 10));
        navButtonFour.setOnClickListener(new DeveloperActionListener(this, 0));
        navButtonFive.setOnClickListener(new DeveloperActionListener(this, 1));

        // The initialization callback gets index 1 here, against 0 in App_Info.
        IndexedAction adListener = new IndexedAction(1);
        MobileAds.initialize(Developer.this, adListener);

        adContainer = findViewById(R.id.frame_layout);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Detail_Id));
        adContainer.addView(adView);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        AdRequest adRequest = requestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width converted to dp and truncated: 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Banner height comes from the SDK for that width; the size is set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Developer.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads the bundled developer page with JavaScript enabled.
        webView.loadUrl("file:///android_asset/developer_info.html");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing the drawer on pause leaves it shut when the screen returns.
        closeDrawer(drawerLayout);
    }
}
