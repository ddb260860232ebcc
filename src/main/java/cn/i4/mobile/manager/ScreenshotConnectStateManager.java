/*
 * Tracks the binding to the screenshot service through one eagerly created shared instance that
 * acts as the ServiceConnection. isConnecting stays true until a connect or disconnect callback
 * clears it. binder() returns the captured binder only between onServiceConnected and
 * onServiceDisconnected, and null otherwise.
 */
package cn.i4.mobile.manager;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cn.i4.mobile.ScreenshotService;

public class ScreenshotConnectStateManager implements ServiceConnection {
    private static ScreenshotConnectStateManager _serviceConnectionConnectStateManager = new ScreenshotConnectStateManager();
    private boolean _connected;
    private boolean _connecting;
    private ScreenshotService.ScreenshotBinder _screenshotBinder;

    public ScreenshotConnectStateManager() {
        _connected = false;
        _connecting = false;
    }

    public static ScreenshotConnectStateManager getInstance()
    {
        return _serviceConnectionConnectStateManager;
    }

    public boolean isConnected() {
        return _connected;
    }
    public boolean isConnecting() {
        return _connecting;
    }

    public void setConnecting(boolean flag) {
        _connecting = flag;
    }

    public Binder binder() {
        return _screenshotBinder;
    };

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d("onServiceConnected", name.toString());
        _connected = true;
        _connecting = false;
        // The cast assumes the bound service returns its own ScreenshotBinder from onBind.
        _screenshotBinder = (ScreenshotService.ScreenshotBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d("onServiceDisconnected", name.toString());
        _connected = false;
        _connecting = false;
        _screenshotBinder = null;
    }

    public void ScreenshotConnectStateManager() {
    }
}
