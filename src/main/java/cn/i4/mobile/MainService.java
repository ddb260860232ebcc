/*
 * Starts a local HTTP handler on a fixed port when the service is created and stops it when the
 * service is destroyed. It also exposes connect and disconnect calls that other code reaches
 * through the static instance. That instance is null until onCreate runs, and each new creation
 * replaces it. Disconnecting also reports the lost connection to the shared connection-state
 * manager.
 */
package cn.i4.mobile;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer;
import cn.i4.mobile.helper.HttpClientHandle;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.manager.ConnectManager;
import cn.i4.mobile.manager.ConnectStateManager;

import java.io.IOException;

public class MainService extends Service {
    private final String TAG = "MainService";
    /**
     * Set in onCreate, and onDestroy leaves it as it is.
     */
    private static MainService mainServiceInstance;

    private MainServiceBinder binder;
    private ConnectManager connectManager = new ConnectManager();
    /**
     * Built together with the service and bound to the fixed HTTP port, but started only in
     * onCreate.
     */
    private HttpClientHandle httpd = new HttpClientHandle(HttpServer.HTTP_SERVICE_PORT);

    public static MainService getMainServiceInstance() {
        return mainServiceInstance;
    }

    public MainService() {
        this.binder = new MainServiceBinder();
    }

    @Override
    public void onCreate() {
        mainServiceInstance = this;
        MyApplication.init();

        try {
            // If the start fails, the exception is only printed, and onCreate goes on without a
            // running handler.
            httpd.start(60 * 1000, false);// 设置连接超时时间为60秒
        } catch (IOException e) {
            e.printStackTrace();
        }

        ConnectStateManager.getInstance().registerConnectChangeListener(new ConnectStateManager.ConnectChangeListener() {
            @Override
            public void OnConnectChanged(String host, String port, boolean connected, ConnectManager.ConnectError error) {

            }
        });

        Log.d(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        httpd.stop();
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Log.d(TAG, "onStart");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");

        return this.binder;
    }

    public interface HttpCallbackListener {
        void onFinish(String response);

        void onError(Exception e);
    }

    class MainServiceBinder extends Binder {

    }

    public void startConnect(String remoteHost, String port, String localPort) {
        try {
            // Any exception from the attempt is printed and swallowed, so callers get no sign of
            // failure.
            connectManager.tryConnect(remoteHost, port, localPort);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopConnect(String host, String port) {
        try {
            connectManager.disconnect();
            // A state change is reported only if disconnect returns normally, and it always
            // carries the server-disconnected error. If disconnect throws, nothing is reported.
            ConnectStateManager.getInstance().deviceConnectChange(host, port,
                    false, ConnectManager.ConnectError.CE_ServerDisconnected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
