/*
 * On each connectivity broadcast, asks ConnectivityManager for the active network. When there is
 * none, or it isn't connected, it shows the no_network toast for the long duration; a working
 * network produces no message.
 */
package tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.pritara.abegi_status.R;

/**
 * Connectivity receiver of the main screen: tells the user when no network is left.
 */
public final class TaskQueue extends BroadcastReceiver {

    public TaskQueue(int action) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network means no network at all; a network that is still connecting also
        // counts as offline here.
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, R.string.no_network, Toast.LENGTH_LONG).show();
        }
    }
}
