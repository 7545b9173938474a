/*
 * A CountDownTimer of 2000 ms with 1000 ms ticks. The ticks do nothing. onFinish starts
 * MainActivity and then finishes the splash, so Back does not return to it.
 */
package splash;

import android.content.Intent;
import android.os.CountDownTimer;

import com.pritara.abegi_status.MainActivity;
import com.pritara.abegi_status.SplashScreen;

/**
 * Keeps the splash up for two seconds, then opens the main screen and closes the splash.
 */
public final class SplashTimer extends CountDownTimer {

    public final SplashScreen activity;

    public SplashTimer(SplashScreen activity, int action) {
        // Total time 2000 ms and tick interval 1000 ms; only the total matters here.
        super(2000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
