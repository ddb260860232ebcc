// Written for the original framework's base screens and the phone-cleaning part; members as their code calls them.
package cn.i4.mobile.commonsdk.app.original.data.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;

/**
 * Watches connectivity while an observing screen is resumed and publishes whether the device is
 * online in {@link #networkStateCallback}.
 */
public class NetworkStateManager implements DefaultLifecycleObserver {

    /**
     * Created eagerly, so every screen that registers as a lifecycle observer shares one receiver,
     * one LiveData and one counter.
     */
    private static final NetworkStateManager INSTANCE = new NetworkStateManager();

    public final MutableLiveData<NetState> networkStateCallback = new MutableLiveData<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast reads the current active network instead of the intent's extras; a
            // missing ConnectivityManager counts as offline.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // setValue needs the main thread; a receiver registered without a Handler gets
            // onReceive there.
            networkStateCallback.setValue(new NetState(info != null && info.isConnected()));
        }
    };

    /**
     * How many observing screens are resumed; the receiver stays registered only while this is
     * above zero.
     */
    private int resumed = 0;

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return INSTANCE;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onResume(@NonNull LifecycleOwner owner) {
        // The post-increment registers only on the 0 to 1 step, so a second resumed screen does
        // not register again.
        if (resumed++ == 0) {
            Utils.getApp().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // The guard keeps an unmatched pause from going below zero; the receiver is unregistered
        // only on the 1 to 0 step.
        if (resumed > 0 && --resumed == 0) {
            Utils.getApp().unregisterReceiver(receiver);
        }
    }
}
