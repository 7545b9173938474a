package app.listeners;

import android.util.Log;

import com.pritara.abegi_status.MainActivity;

import s1.D0;

public final class AdResultHandler {

    public final MainActivity activity;

    public AdResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAdResult(H0.b_2 Code) {
        // Code may be null. It is logged only when present, and the update check below runs either
        // way.
        if (Code != null) {
            int flag = MainActivity.RESULT_GET_IMAGE;
            Log.w("ContentValues", Code.a + ": " + Code.b);
        }

        MainActivity mainActivity = activity;
        // getAndSet(true) lets D0 start at most once per updateStarted flag, even if several ad
        // results arrive.
        if (mainActivity.updateManager.a() && !mainActivity.updateStarted.getAndSet(true)) {
            D0.e().f(mainActivity, null);
        }

    }
}
