/*
 * A singleton that passes connection-state changes on to registered listeners. deviceConnectChange
 * may be called from any thread and posts the notification to handler. When it runs, listeners are
 * called only if the reported connected value differs from MyApplication.isConnected(). release
 * drops the listener list, and a later registration or change report creates a new empty one.
 */
package cn.i4.mobile.manager;

import android.os.Handler;

import cn.i4.mobile.helper.MyApplication;

import java.util.LinkedList;

public class ConnectStateManager {

    private static ConnectStateManager mInstance = null;
    /**
     * Uses double-checked creation; handler is created during construction, so the first caller's
     * thread decides which Looper it binds to.
     */
    public static ConnectStateManager getInstance(){
        if (mInstance == null) {
            synchronized (ConnectStateManager.class){
                if (mInstance == null) {
                    mInstance = new ConnectStateManager();
                }
            }
        }
        return mInstance;
    }

    private Handler handler = new Handler();

    public interface ConnectChangeListener
    {
        void OnConnectChanged(String host, String port, boolean connected, ConnectManager.ConnectError err);
    }

    private LinkedList<ConnectChangeListener> autoListeners = new LinkedList<>();

    /**
     * A listener already present, compared by equals, is not added again, so it is called once per
     * change however often it registers.
     */
    public void registerConnectChangeListener(ConnectChangeListener listener){
        if(autoListeners == null)
            autoListeners = new LinkedList<>();

        if(!autoListeners.contains(listener))
            autoListeners.add(listener);
    }

    public void unRegisterConnectChangeListener(ConnectChangeListener listener){
        if(autoListeners == null)
            return;

        if(autoListeners.contains(listener))
            autoListeners.remove(listener);
    }

    public void deviceConnectChange(final String host, final String port, final boolean connected, final ConnectManager.ConnectError err) {
        if (autoListeners == null)
            autoListeners = new LinkedList<>();

        // The list field is read when the Runnable runs, not when it is posted, so a release in
        // between suppresses the notification.
        handler.post(new Runnable() {
            @Override
            public void run() {
                LinkedList<ConnectChangeListener> listeners = autoListeners;
                // Example: if the application is already disconnected, a report with connected
                // false calls no listener.
                if (listeners != null && MyApplication.isConnected() != connected) {
                    for(ConnectChangeListener listener: listeners)
                    {
                        listener.OnConnectChanged(host, port, connected, err);
                    }
                }
            }
        });
    }

    public void release() {
        if (autoListeners != null) {
            autoListeners.clear();
            autoListeners = null;
        }
    }
}
