/*
 * Runs the app's main screen: a searchable list loaded by DataLoader, a navigation drawer,
 * feedback and rating dialogs, and store links. onCreate binds the views, fills items and hands
 * them to ItemAdapter, whose filter the SearchView drives. It then starts an update-info request
 * and reads the UpdateManager from the shared component that request creates. Most drawer handlers
 * close the drawer before acting, and the three feedback dialogs store their views in shared
 * fields before wiring FeedbackClickListener. Back presses and logout both open the rating dialog,
 * and a connectivity receiver is registered in onStart and removed in onStop.
 */
package com.pritara.abegi_status;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import app.listeners.ResolvablePendingIntentListener;
import app.listeners.DialogClickListener;

import tasks.TaskQueue;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.AdResultHandler;
import app.listeners.FeedbackClickListener;
import app.listeners.ItemAdapter;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.Tasks;
import update.ContextHolder;
import update.InstallException;
import update.PlayCoreLogger;
import update.StoreConnection;
import update.StoreUpdateManager;
import update.UpdateComponent;
import update.UpdateComponentHolder;
import update.UpdateManager;
import update.UpdateRequest;
import update.UpdateService;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import data.DataLoader;

public class MainActivity extends AppCompatActivity {
    public static final int RESULT_GET_IMAGE = 0;
    /**
     * Filled once per onCreate from DataLoader.load() and handed to the adapter, so both refer to
     * the same list.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Registered as a broadcast receiver for connectivity changes in onStart and unregistered in
     * onStop, so it receives broadcasts only while the activity is started.
     */
    public final TaskQueue connectivityReceiver = new TaskQueue(2);
    public DrawerLayout drawerLayout;
    public EditText emailInput;
    public EditText messageInput;
    public EditText nameInput;
    public LinearLayout bottomLayout;
    public LinearLayout contentLayout;
    /**
     * These dialog fields are overwritten each time ClickContactDeveloper, ClickFeedback or
     * ClickUserFeedback runs, so they always refer to the most recently opened feedback dialog.
     */
    public AlertDialog alertDialog;
    public Button positiveButton;
    public Button negativeButton;
    public TextView titleView;
    public ItemAdapter adapter;
    public final AtomicBoolean updateStarted = new AtomicBoolean(false);
    /**
     * Assigned in onCreate only after requestAppUpdate, because that call creates
     * UpdateComponentHolder.component if it is still null.
     */
    public UpdateManager updateManager;
    public DataLoader dataLoader;
    public SearchView searchView;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The views must be found first, because the adapter, search listener and onResume all use
        // them.
        drawerLayout = findViewById(R.id.drawerLayout);
        titleView = findViewById(R.id.titleView);
        bottomLayout = findViewById(R.id.bottomLayout);
        recyclerView = findViewById(R.id.recyclerView);
        searchView = findViewById(R.id.searchView);

        dataLoader = new DataLoader(this);
        items.addAll(dataLoader.load());
        adapter = new ItemAdapter(items);
        // Each tap builds a new ResolvablePendingIntentListener and passes it the tapped item's
        // data.
        adapter.listener = item -> new ResolvablePendingIntentListener(this).openSelectedBekkha(item.data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Both callbacks filter, so the list narrows on every keystroke as well as on submit;
        // returning true marks the event as handled.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                adapter.filter(query);
                return true;
            }
        });

        // The integer is a mode code read by FeedbackClickListener, and each button gets its own
        // code.
        findViewById(R.id.shareButton).setOnClickListener(new FeedbackClickListener(this, 0));
        findViewById(R.id.privacyButton).setOnClickListener(new FeedbackClickListener(this, 7));
        findViewById(R.id.rateButton).setOnClickListener(new FeedbackClickListener(this, 8));
        findViewById(R.id.moreAppsButton).setOnClickListener(new FeedbackClickListener(this, 9));

        // Must run before the next line, which would throw a NullPointerException if the shared
        // component had not been created yet.
        requestAppUpdate();
        updateManager = (UpdateManager) UpdateComponentHolder.component.managerProvider.get();
        // No consent form is needed here, so the consent result comes at once, with no error.
        new AdResultHandler(this).onAdResult(null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is inspected; other codes go to super alone.
        if (requestCode == 100) {
            // RESULT_OK needs no action, and any other result is only logged, never retried.
            if (resultCode == RESULT_OK) {
                return;
            } else {
                Log.w("MainActivity", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    // Closes the start-side drawer if it is open.
    public static void closeDrawer(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }

    // Dismisses the dialog and opens this app's Play Store page.
    public static void rateApp(Dialog dialog, Activity activity) {
        // The dialog is dismissed before the launch, so it closes even when the launch fails.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id="
                    + activity.getApplicationContext().getPackageName())));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish the activity here; it opens
        // the rating dialog instead.
        showRatingDialog();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickAboutUs(View view) {
        closeDrawer(this.drawerLayout);
        Intent intent = new Intent(this, App_Info.class);
        // FLAG_ACTIVITY_NEW_TASK lets the target start in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickContactDeveloper(View view) {
        closeDrawer(this.drawerLayout);
        // Uses the feedback_write_post layout with codes 3 and 4, while the other two feedback
        // dialogs share alert_feedback_dialog.
        View dialogView = getLayoutInflater().inflate(R.layout.feedback_write_post, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        this.alertDialog = dialog;
        dialog.show();
        this.nameInput = (EditText) dialogView.findViewById(R.id.userName);
        this.emailInput = (EditText) dialogView.findViewById(R.id.userEmail);
        this.messageInput = (EditText) dialogView.findViewById(R.id.submit_question);
        this.positiveButton = (Button) dialogView.findViewById(R.id.submit_btn);
        this.negativeButton = (Button) dialogView.findViewById(R.id.cancel_btn);
        this.positiveButton.setOnClickListener(new FeedbackClickListener(this, 3));
        this.negativeButton.setOnClickListener(new FeedbackClickListener(this, 4));
    }

    public void ClickDashboard(View view) {
        closeDrawer(this.drawerLayout);
        Intent intent = new Intent(this, Developer.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickFbGroup(View view) {
        closeDrawer(this.drawerLayout);
        // No try block, so an ActivityNotFoundException from this launch propagates to the caller.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.facebook_group))));
    }

    public void ClickFeedback(View view) {
        // Unlike ClickUserFeedback, this does not close the drawer first, and it uses codes 1 and
        // 2 instead of 5 and 6.
        View dialogView = getLayoutInflater().inflate(R.layout.alert_feedback_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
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
        // recreate runs onCreate again, which reloads items and sends a new update-info request.
        recreate();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void ClickLogo(View view) {
        closeDrawer(this.drawerLayout);
    }

    public void ClickLogout(View view) {
        closeDrawer(this.drawerLayout);
        showRatingDialog();
    }

    public void ClickMenu(View view) {
        // The only handler that opens the drawer rather than closing it.
        this.drawerLayout.open();
    }

    public void ClickMoreApp(View view) {
        closeDrawer(this.drawerLayout);
        try {
            // Tries the more_app_id URI first and falls back to more_app_link only when no
            // activity can handle it; the fallback launch itself is not guarded.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_app_id))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_app_link))));
        }
    }

    public void ClickPrivacyPolicy(View view) {
        closeDrawer(this.drawerLayout);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.privacy_policy_link))));
    }

    public void ClickRateUs(View view) {
        closeDrawer(this.drawerLayout);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
    }

    public void ClickUserFeedback(View view) {
        closeDrawer(this.drawerLayout);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_feedback_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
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

    @Override
    public final void onPause() {
        super.onPause();
        // Closing here means the drawer is shut when the user returns to the activity.
        closeDrawer(drawerLayout);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
        // The height is reset to WRAP_CONTENT on every resume before the params are applied again
        // on the last line.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleView.setText(R.string.appName);

        // The selected state lets a marquee ellipsize, if the layout sets one, start scrolling.
        titleView.setSelected(true);
        titleView.setLayoutParams(layoutParams);
    }

    @Override
    public final void onStart()
    {
        IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registration happens here and removal in onStop, so the pair stays balanced;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(connectivityReceiver, connectivityFilter);
        super.onStart();
    }

    @Override
    public final void onStop()
    {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    public final void showRatingDialog() {
        Dialog dialog = new Dialog(MainActivity.this, R.style.CustomAlertDialog);
        dialog.setContentView(R.layout.activity_rating);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        ImageView imgStar = dialog.findViewById(R.id.img_star);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.star_animation);
        imgStar.startAnimation(anim);

        RatingBar ratingBar = dialog.findViewById(R.id.rating_star);
        // Sweeps the rating from 0 to 5 stars every 2500 ms and repeats without end, so it must be
        // stopped explicitly.
        ObjectAnimator animation = ObjectAnimator.ofFloat(ratingBar, "rating", 0f, 5f);
        animation.setDuration(2500);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.start();
        // Cancelling on dismiss stops the endless animator once the dialog is gone, whichever way
        // it was closed.
        dialog.setOnDismissListener(d -> animation.cancel());

        // The codes 1, 2 and 3 tell DialogClickListener which button was pressed.
        dialog.findViewById(R.id.btn_later).setOnClickListener(new DialogClickListener(this, dialog, 1));
        ((Button) dialog.findViewById(R.id.btn_rateus)).setOnClickListener(new DialogClickListener(this, dialog, 2));
        ((Button) dialog.findViewById(R.id.btn_feedback)).setOnClickListener(new DialogClickListener(this, dialog, 3));
    }

    public final void requestAppUpdate() {
        // Lazily create the shared Play Core update component
        UpdateComponent component;
        // Locking on the holder class means concurrent callers create at most one component; the
        // application context is preferred, with the activity used only if it is null.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                ContextHolder contextHolder = new ContextHolder(applicationContext == null ? this : applicationContext);
                UpdateComponentHolder.component = new UpdateComponent(contextHolder);
            }
            component = UpdateComponentHolder.component;
        }
        // The manager's UpdateService and its connection decide which path builds updateInfoTask.
        StoreUpdateManager manager = (StoreUpdateManager) component.managerProvider.get();
        UpdateService updateService = manager.service;
        String packageName = manager.context.getPackageName();
        PlayCoreLogger logger = UpdateService.logger;
        StoreConnection connection = updateService.connection;
        Task updateInfoTask;
        if (connection == null) {
            // No service connection available: fail the task with error -9
            Object[] objArr = {-9};
            // The message is written only when that level is enabled for the tag.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "onError(%d)", objArr));
            }
            // The failed task reaches no listener here, because only a success listener is added
            // below.
            updateInfoTask = Tasks.forException(new InstallException(-9));
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource taskSource = new TaskCompletionSource();
            // The inner request carries the service, package name and completion source, and the
            // outer one wraps it for the connection; posting it to the connection's handler runs
            // it there and later completes taskSource.
            UpdateRequest request = new UpdateRequest(updateService, taskSource, packageName, taskSource);
            UpdateRequest wrappedRequest = new UpdateRequest(connection, taskSource, taskSource, request);
            connection.handler().post(wrappedRequest);
            updateInfoTask = taskSource.getTask();
        }
        ResolvablePendingIntentListener listener = new ResolvablePendingIntentListener(this, manager);
        // The listener runs on the main thread and only when update info arrives successfully.
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final void shareApp() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The text is a fixed message followed by the store link built from this app's package
            // name and a newline.
            share.putExtra(Intent.EXTRA_TEXT, "\u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 NOVA SOFT \u098f\u09b0 \u09aa\u09b0\u09bf\u09ac\u09c7\u09b6\u09a8\u09be\u0964 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09a8\u09bf\u099a\u09c7\u09b0 \u09b2\u09bf\u0999\u09cd\u0995 \u098f \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0983- \nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()+ "\n");
            // The chooser lets the user pick a target app, and any failure while building or
            // starting the share is swallowed.
            this.startActivity(Intent.createChooser(share, getResources().getString(R.string.share_app)));
        } catch (Exception e) {
            return;
        }
    }
}
