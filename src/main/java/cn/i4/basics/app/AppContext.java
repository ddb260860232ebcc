package cn.i4.basics.app;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import me.hgj.jetpackmvvm.base.BaseApp;

/**
 * The application of the older modules (transfer, screencast, the older UI): one app-wide
 * ViewModelStore for the shared view models, the application context, and the PC link's ports.
 * The app's one Application class (cn.i4.mobile.App) extends it.
 */
public class AppContext extends BaseApp {

    private static AppContext sContext;

    /** The PC's port and this phone's port of the older PC link (ConnectManager). */
    public static int servicePort;
    public static String localPort;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    public ViewModelProvider getAppViewModelProvider(Activity activity) {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));
    }
}
