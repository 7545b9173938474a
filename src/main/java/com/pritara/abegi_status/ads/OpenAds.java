/*
 * Serves as the app's Application, starting the ad setup once when the process is created. It
 * registers itself for activity callbacks, initializes MobileAds with a ConfigUpdater listener,
 * observes the process lifecycle and creates the AdLoader, which it asks to load an ad. Each time
 * the app comes to the foreground it schedules a DelayedTask. The activity last started is kept in
 * currentActivity.
 */
package com.pritara.abegi_status.ads;

import tasks.DelayedTask;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.listeners.ConfigUpdater;

import com.google.android.gms.ads.MobileAds;

import loaders.AdLoader;

public class OpenAds extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static final int INITIAL_STATE=0;
public AdLoader adLoader;
public Activity currentActivity;
    @Override
    public final void onCreate() {
        super.onCreate();
        // Activities start only after Application.onCreate returns, so adLoader is set before
        // onActivityStarted reads isShowingAd.
        this.registerActivityLifecycleCallbacks(this);
        ConfigUpdater configUpdater = new ConfigUpdater(2);
        MobileAds.initialize(this, configUpdater);
        // Process-level onStart fires when the app as a whole reaches the foreground, not on every
        // activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        (adLoader = new AdLoader(this)).loadAd(this,null);
    }


    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        // The no-argument Handler binds to the calling thread's Looper; the task runs 100 ms
        // later.
        new Handler().postDelayed(new DelayedTask(this, 15), 100);

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Track the foreground activity only while no ad is being shown
        if(!adLoader.isShowingAd){
            // While an ad is showing, the activity started before it stays recorded.
            currentActivity=activity;
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
