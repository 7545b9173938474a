// Stand-in for the app store update library's context holder (the component's context source).
package K0;

import android.content.Context;

public final class f_2 {

    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
