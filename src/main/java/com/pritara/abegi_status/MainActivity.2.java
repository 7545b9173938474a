package com.pritara.abegi_status;

import C1.m_2;

import M2.e_2;

import N2.o_2;

import tasks.TaskQueue;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import h.i;

import app.listeners.ResolvablePendingIntentListener;
import app.listeners.DialogClickListener;

public class MainActivity extends i{
    public DrawerLayout drawerLayout;

    public TextView titleView;
    public final TaskQueue connectivityReceiver = new TaskQueue(2);

    @Override
    public final void onPause() {
        super.onPause();
        // Closing here means the drawer is shut when the user returns.
        closeDrawer(drawerLayout);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleView.setText(R.string.appName);

        // A TextView must be selected for marquee scrolling of a long title to run.
        titleView.setSelected(true);
        titleView.setLayoutParams(layoutParams);
    }

    @Override
    public final void onStart()
    {
        IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered here and unregistered in onStop, so it listens only while the
        // activity is visible. Unregistering a receiver that was never registered throws, so keep
        // these two calls paired.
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
        // A transparent window lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        ImageView imgStar = dialog.findViewById(R.id.img_star);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.star_animation);
        imgStar.startAnimation(anim);

        RatingBar ratingBar = dialog.findViewById(R.id.rating_star);
        // Sweeps the rating from 0 to 5 stars over 2500 ms and restarts each cycle.
        ObjectAnimator animation = ObjectAnimator.ofFloat(ratingBar, "rating", 0f, 5f);
        animation.setDuration(2500);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.start();

        // The last argument (1, 2, 3) tells the shared listener which button was pressed.
        dialog.findViewById(R.id.btn_later).setOnClickListener(new DialogClickListener(this, dialog, 1));
        ((Button) dialog.findViewById(R.id.btn_rateus)).setOnClickListener(new DialogClickListener(this, dialog, 2));
        ((Button) dialog.findViewById(R.id.btn_feedback)).setOnClickListener(new DialogClickListener(this, dialog, 3));
    }

    public final void requestAppUpdate() {
        // Lazily create the shared Play Core update component
        e_2 component;
        // Double-checked creation under the class lock means only one update component is ever
        // built and shared. The application context is preferred, and the activity is used only
        // when it is null.
        synchronized (M2.b_2.class) {
            if (M2.b_2.a == null) {
                Context applicationContext = getApplicationContext();
                K0.f_2 contextHolder = new K0.f_2(applicationContext == null ? this : applicationContext);
                M2.b_2.a = new e_2(contextHolder);
            }
            component = M2.b_2.a;
        }
        M2.d_2 completeUpdateRequest = (M2.d_2) component.g.a_3();
        M2.h_2 updateService = completeUpdateRequest.a;
        String packageName = completeUpdateRequest.b.getPackageName();
        m_2 logger = M2.h_2.e;
        o_2 connection = updateService.a;
        l2.m_2 updateInfoTask;
        if (connection == null) {
            // No service connection available: fail the task with error -9
            Object[] objArr = {-9};
            // Level 6 is ERROR, so the message is written only when that level is enabled for the
            // tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", m_2.c(logger.g, "onError(%d)", objArr));
            }
            // The listener attached at the end still runs on this path and receives the already
            // failed task.
            updateInfoTask = S3.b_2.r(new N1.j_2(-9));
        } else {
            logger.b("requestUpdateInfo(%s)", packageName);
            l2.h_2 taskSource = new l2.h_2();
            M2.f_2 request = new M2.f_2(updateService, taskSource, packageName, taskSource);
            M2.f_2 wrappedRequest = new M2.f_2(connection, taskSource, taskSource, request);
            // The request runs on the connection's handler, so the task completes later and not
            // within this call.
            connection.a().post(wrappedRequest);
            updateInfoTask = taskSource.a;
        }
        ResolvablePendingIntentListener listener = new ResolvablePendingIntentListener(this, completeUpdateRequest);
        updateInfoTask.c(l2.i.a, listener);
    }

    public final void shareApp() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "\u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 NOVA SOFT \u098f\u09b0 \u09aa\u09b0\u09bf\u09ac\u09c7\u09b6\u09a8\u09be\u0964 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09a8\u09bf\u099a\u09c7\u09b0 \u09b2\u09bf\u0999\u09cd\u0995 \u098f \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0983- \nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()+ "\n");
            this.startActivity(Intent.createChooser(share, getResources().getString(R.string.share_app)));
        } catch (Exception e) {
            // Any failure to build or start the chooser is ignored.
            return;
        }
    }

}
