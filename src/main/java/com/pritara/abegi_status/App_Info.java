/*
 * Hosts a page with a navigation drawer, a banner ad above bundled HTML content, and several
 * dialogs opened from Click handlers. onCreate wires the drawer, starts the ads SDK, sizes and
 * loads an adaptive banner, and opens the asset page in the WebView. Most Click handlers first
 * close the drawer, then open a dialog, an external link or another screen. The feedback dialogs
 * share the dialog, text-field and button fields, which are replaced each time one opens; their
 * buttons get an AppInfoActionListener with this activity and an index, while the rating dialog's
 * buttons get an AppDialogActionListener with the dialog and indexes 0 to 2.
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.listeners.AppDialogActionListener;
import app.listeners.AppInfoActionListener;
import app.listeners.IndexedAction;
import app.listeners.PaddingInsetsListener;

public class App_Info extends AppCompatActivity {
    /**
     * Index given to the first action of a set: the plain feedback send button, the rating
     * dialog's exit button, and the ads initialization callback.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreate; every Click handler except the feedback ones and onPause dereference
     * it, so they must not run before onCreate.
     */
    public DrawerLayout drawerLayout;

    // Closes the navigation drawer if it is currently open.
    public static void closeDrawer(DrawerLayout drawerLayout) {
        // GravityCompat.START is the drawer docked at the start edge. If no such drawer exists,
        // nothing is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }

    /**
     * Rebuilds this same screen instead of opening another, with a fade in place of the default
     * transition.
     */
    public void ClickAboutUs(View view) {
        closeDrawer(drawerLayout);
        recreate();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Overwritten each time a feedback dialog opens, so only the latest dialog's views stay
     * reachable through them.
     */
    public EditText nameField, messageField, emailField;
    public Button sendButton, cancelButton;
    public FrameLayout adContainer;

    /**
     * Uses the popup layout and indexes 2 and 3, apart from the 0/1 and 4/5 pairs, so each button
     * of each feedback entry carries its own index.
     */
    public void ClickContactDeveloper(View view) {
        closeDrawer(drawerLayout);

        View dialogView = getLayoutInflater().inflate(R.layout.layout_popup_feedback, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(App_Info.this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        nameField = (EditText) dialogView.findViewById(R.id.name);
        messageField = (EditText) dialogView.findViewById(R.id.message);
        emailField = (EditText) dialogView.findViewById(R.id.email_address);

        sendButton = (Button) dialogView.findViewById(R.id.sendButton);
        cancelButton = (Button) dialogView.findViewById(R.id.cancelButton);

        sendButton.setOnClickListener(new AppInfoActionListener(this, 2));
        cancelButton.setOnClickListener(new AppInfoActionListener(this, 3));
    }

    /**
     * Opens the Developer screen with FLAG_ACTIVITY_NEW_TASK set on the intent.
     */
    public void ClickDashboard(View view) {
        closeDrawer(drawerLayout);

        Intent intent = new Intent(App_Info.this, Developer.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickFbGroup(View view) {
        closeDrawer(drawerLayout);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.FacebookID))));
    }

    // Shows the feedback dialog; the indexes select the send and cancel actions.
    private void allFeedback(int sendIndex, int cancelIndex) {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_feedback, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(App_Info.this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        // These assignments replace whatever an earlier dialog left here, so the views of a
        // previous dialog are no longer held by this activity.
        nameField = (EditText) dialogView.findViewById(R.id.name);
        messageField = (EditText) dialogView.findViewById(R.id.message);
        emailField = (EditText) dialogView.findViewById(R.id.email_address);

        sendButton = (Button) dialogView.findViewById(R.id.sendButton);
        cancelButton = (Button) dialogView.findViewById(R.id.cancelButton);

        sendButton.setOnClickListener(new AppInfoActionListener(this, sendIndex));
        cancelButton.setOnClickListener(new AppInfoActionListener(this, cancelIndex));
    }

    /**
     * Unlike the other entries, this one leaves the drawer as it is; it uses send and cancel
     * indexes 0 and 1.
     */
    public void ClickFeedback(View view) {
        allFeedback(DEFAULT_INDEX, 1);
    }

    public void ClickHome(View view) {
        closeDrawer(drawerLayout);
        // Ends this screen, returning to whatever started it.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickLogo(View view) {
        closeDrawer(drawerLayout);
    }

    public void ClickLogout(View view) {
        closeDrawer(drawerLayout);

        // A local Dialog, separate from the dialog field, so opening it leaves the feedback dialog
        // reference untouched.
        Dialog dialog = new Dialog(this, R.style.AlertDialogTheme_Alert);
        dialog.setContentView(R.layout.layout_rating_dialog);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // The transparent window background leaves only the layout's own drawing visible instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        ImageView imgview = (ImageView) dialog.findViewById(R.id.logout_anim);
        Animation slide_animation = AnimationUtils.loadAnimation(this, R.anim.lefttoright);
        imgview.startAnimation(slide_animation);

        RatingBar simpleRatingBar = (RatingBar) dialog.findViewById(R.id.simpleRatingBar);
        // Sweeps the rating from 0 to 5 over 2500 ms and repeats forever; the dismiss listener
        // below cancels it so it stops when the dialog closes.
        ObjectAnimator animation = ObjectAnimator.ofFloat(simpleRatingBar, "rating", 0f, 5f);
        animation.setDuration(2500);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.start();
        dialog.setOnDismissListener(d -> animation.cancel());

        // Exit, later and submit map to indexes 0, 1 and 2, and each listener also receives this
        // dialog.
        dialog.findViewById(R.id.exit).setOnClickListener(new AppDialogActionListener(this, dialog, DEFAULT_INDEX));

        Button cancelButton = (Button) dialog.findViewById(R.id.later);
        cancelButton.setOnClickListener(new AppDialogActionListener(this, dialog, 1));

        Button submit = (Button) dialog.findViewById(R.id.submit);
        submit.setOnClickListener(new AppDialogActionListener(this, dialog, 2));
    }

    public void ClickMenu(View view) {
        drawerLayout.open();
    }

    public void ClickMoreApp(View view) {
        closeDrawer(drawerLayout);

        // The market link is tried first; if no installed app can open it,
        // ActivityNotFoundException sends the web URL instead.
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

    /**
     * The store link ends with this app's package name, so a package a.b gives ...details?id=a.b.
     */
    public void ClickRateUs(View view) {
        closeDrawer(drawerLayout);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" +
                        getApplicationContext().getPackageName())));
    }

    public void ClickUserFeedback(View view) {
        closeDrawer(drawerLayout);
        // Third feedback entry, using indexes 4 and 5 on the plain feedback layout.
        allFeedback(4, 5);
    }

    public AdView mAdView2;
    public WebView webView;
    public AlertDialog dialog;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);

        View mainLayout = findViewById(R.id.main_layout);
        PaddingInsetsListener paddingListener = new PaddingInsetsListener(29);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, paddingListener);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        TextView version_name = (TextView) findViewById(R.id.version_name);
        version_name.setText("21.0.0");

        IndexedAction action = new IndexedAction(DEFAULT_INDEX);
        // IndexedAction with index 0 is passed as the SDK's initialization callback.
        MobileAds.initialize(App_Info.this, action);

        adContainer = findViewById(R.id.frame_layout);
        mAdView2 = new AdView(this);
        mAdView2.setAdUnitId(getString(R.string.Admob_Detail_Id));
        adContainer.addView(mAdView2);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest2 = requestBuilder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in pixels divided by density gives dp, and the cast truncates: 1080 px at
        // density 2.625 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for that width in the current orientation; the size must
        // be set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(App_Info.this, adWidth);
        mAdView2.setAdSize(adSize);
        mAdView2.loadAd(adRequest2);

        webView = (WebView) findViewById(R.id.webview);
        // JavaScript is switched on before the bundled asset page loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/app_info.html");
    }

    @Override
    public final void onPause() {
        // Closing the drawer on pause means it is shut when the user returns.
        super.onPause();
        closeDrawer(drawerLayout);
    }
}
