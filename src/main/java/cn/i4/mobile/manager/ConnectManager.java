/*
 * Keeps a heartbeat to a remote HTTP service. tryConnect records the endpoints and starts a Timer
 * that asks checkState every 2000 ms to send an /alive GET, and sendHttpRequestGet runs each
 * request on its own thread and reports back to handler with a Message. The handler clears the
 * in-flight flag and counts consecutive failures; once the timer task sees more than five, it
 * reports a timeout through ConnectStateManager. disconnect sends /disconnect and stops the timer,
 * and an "Ok" reply to that request is also reported as a disconnect. The checking flag, the
 * failure counter and error_ are shared by the timer thread and the handler's thread.
 */
package cn.i4.mobile.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.i4.basics.app.AppContext;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.MyApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectManager {

    private final String TAG = "ConnectManager";

    private String _remoteHost;
    private int _remotePort;
    /**
     * _localHost and _localPort are the address this side reports in the query of each /alive and
     * /disconnect request.
     */
    private String _localHost;
    private String _localPort;

    private Timer timer = null;
    private TimerTask checkTask;

    /**
     * True from the moment checkState starts a request until the handler processes its result, so
     * at most one heartbeat is in flight; volatile because the timer thread reads it and the
     * handler's thread clears it.
     */
    private volatile boolean checking = false;
    /**
     * Counts consecutive failed heartbeats; a successful reply sets it back to 0 and reset clears
     * it.
     */
    private int timeoutCount_ = 0;

    public enum ConnectError{
        CE_NoError,
        CE_Timeout,
        CE_ClientDisconnected,
        CE_ServerDisconnected,
        CE_ServiceRestart,
        CE_NetworkSegmentDifferent,
        CE_HttpError;
    }

    /**
     * Holds the last outcome; each handled message and disconnect overwrite it, and getLastError
     * reads it.
     */
    private ConnectError error_ = ConnectError.CE_NoError;
    public ConnectError getLastError(){
        return error_;
    }

    public ConnectManager(){
        Log.d(TAG, "ConnectManager");
    }

    /**
     * Clears the remote endpoint and the failure count and stops the heartbeat; _localHost and the
     * checking flag keep their values.
     */
    public void reset(){
        _remoteHost = "";
        _remotePort = 0;
        _localPort = "";

        timeoutCount_ = 0;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        checkTask = null;
    }

    /**
     * Does nothing when the host or port is empty or the application already reports a connection;
     * otherwise it restarts the heartbeat from scratch. A non-numeric port makes Integer.parseInt
     * throw NumberFormatException after reset has already run.
     */
    public void tryConnect(String remoteHost, String port, String localPort) throws MalformedURLException{
        if(remoteHost.isEmpty() || port.isEmpty()){
            return;
        }

        if (MyApplication.isConnected()) {
            return;
        }

        reset();

        // For a loopback target this side is also reached on loopback at the caller's localPort;
        // otherwise it advertises its own network address and the HTTP service port.
        boolean isLocalIP = remoteHost.equals("127.0.0.1");

        _localHost = isLocalIP ? "127.0.0.1" : Common.getIPAddress();
        _localPort = isLocalIP ? localPort : String.valueOf(HttpServer.HTTP_SERVICE_PORT);
        _remoteHost = remoteHost;
        _remotePort  = Integer.parseInt(port);

        // Published to AppContext so other code can read the active ports.
        AppContext.servicePort = _remotePort;
        AppContext.localPort = _localPort;

        timer = new Timer();
        URL checkUrl;
        try {
            // The URL is built once, with this side's host, port and a fixed version string in the
            // query, and every timer tick reuses it.
            checkUrl = new URL("http",
                    _remoteHost, _remotePort,
                    String.format("/alive?ip=%s&port=%s&version=%s", _localHost, _localPort, "1.06.019"));

            Logger.d("开始连接:" + _remoteHost + ":" + _remotePort);

            /**
             延迟 2000 毫秒开始执行， 每隔2000毫秒执行一次
             心跳每隔2000毫秒进行一次检测
             */
            checkTask = new TimerTask() {
                @Override
                public void run() {
                    // Once the counter passes 5, the task sends no more requests and posts
                    // Msg_Timeout on every tick until reset cancels the timer. Example: failures
                    // raise the counter 0, 1, … 6, and the first tick that sees 6 sends the
                    // timeout.
                    if (timeoutCount_ > 5) {
                        Bundle bundle = new Bundle();
                        Message msg = new Message();
                        msg.setData(bundle);
                        msg.what = Msg_Timeout;
                        handler.sendMessage(msg);
                    } else {
                        checkState(checkUrl);
                    }
                }
            };
            timer.schedule(checkTask, 2000, 2000);

            Log.d(TAG, "tryConnect: " + checkUrl);
        } catch (MalformedURLException e) {
            return;
        }
    }

    public void disconnect() throws MalformedURLException{
        // A later result message overwrites this: CE_ClientDisconnected on an "Ok" reply,
        // CE_HttpError on failure.
        error_ = ConnectError.CE_ServerDisconnected;

        URL disconnectUrl = null;
        try {
            disconnectUrl = new URL("http",
                    _remoteHost, _remotePort,
                    String.format("/disconnect?ip=%s&port=%s&version=%s", _localHost, _localPort, "1.06.019"));

            final URL finalDisconnectUrl = disconnectUrl;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Sent directly, so a heartbeat still in flight does not hold it back.
                    sendHttpRequestGet(finalDisconnectUrl.toString(), handler);
                }
            };
            // This thread only calls sendHttpRequestGet, which starts a further thread for the
            // request itself.
            Thread thread = new Thread(runnable);
            thread.start();
        } catch (MalformedURLException e) {
            Log.d("disconnect new url err:", e.toString());
        }
        // The timer is cancelled right after the request is launched, so no further /alive ticks
        // run, while the /disconnect result still reaches handler.
        reset();
        Log.d(TAG, "disconnect: ");
    }

    /**
     * synchronized makes the check-and-set of checking atomic; a tick that finds a request in
     * flight is skipped, not queued.
     */
    private synchronized void checkState(URL url){
        if (checking) return;
        checking = true;

        Logger.d("开始连接----->");
        sendHttpRequestGet(url.toString(), handler);
    };

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that constructs
     * ConnectManager, so all three message kinds are handled on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Msg_SendSucced){
                URL url;
                error_ = ConnectError.CE_NoError;
                Bundle bundle = msg.getData();
                try {
                    url = new URL(bundle.getString("url"));
                    String respond = bundle.getString("response");
                    Logger.d("连接成功：" + respond.toString());

                    // Clearing checking lets the next tick send a new heartbeat.
                    checking = false;
                    timeoutCount_ = 0;

                    // Only an exact "Ok" reply to a /disconnect request reports the device as
                    // disconnected; a successful /alive just clears the failure state.
                    if(url.getPath().equals("/disconnect") && respond.equals("Ok")){
                        error_ = ConnectError.CE_ClientDisconnected;
                        ConnectStateManager.getInstance().deviceConnectChange(url.getHost(),
                                String.valueOf(url.getPort()), false, error_);
                    }
                } catch (MalformedURLException mue) {
                }
            }
            else if(msg.what == Msg_SendError){
                error_ = ConnectError.CE_HttpError;
                Bundle bundle = msg.getData();
                URL url;
                try {
                    // The URL is parsed only as a check; the flag and counter are updated after it
                    // parses.
                    url = new URL(bundle.getString("url"));
                    Log.d(TAG, "onError: " + bundle.getString("error"));

                    checking = false;
                    // Each failed request adds one, and six in a row trip the timeout check in the
                    // timer task.
                    timeoutCount_ = timeoutCount_ + 1;
                } catch (MalformedURLException mue) {
                }
            }
            else if(msg.what == Msg_Timeout){
                Logger.d("连接超时");

                error_ = ConnectError.CE_Timeout;
                // Reports the current remote endpoint as disconnected; ConnectStateManager passes
                // this on only if it differs from the application's connection state.
                ConnectStateManager.getInstance().deviceConnectChange(_remoteHost, String.valueOf(_remotePort), false, error_);
            }
        }
    };

    /**
     * Static and usable with any Handler: each call starts a new thread that does one GET with
     * 10-second connect and read timeouts and answers with exactly one message, Msg_SendSucced or
     * Msg_SendError, whose Bundle carries the address under "url".
     */
    public static void sendHttpRequestGet(final String address, final Handler handler) {
        new Thread(new Runnable() {
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(address);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(10 * 1000);
                    connection.setReadTimeout(10 * 1000);
                    connection.setDoInput(true);
                    connection.setRequestMethod("GET");
                    connection.connect();

                    // The status code is not checked here; for error statuses getInputStream
                    // throws, which sends the result down the Msg_SendError path.
                    int responseCode = connection.getResponseCode();

                    // 服务器响应
                    InputStream stream = connection.getInputStream();
                    InputStreamReader reader = new InputStreamReader(stream);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    StringBuilder responseBuilder = new StringBuilder();
                    String line;
                    // Lines are joined without separators, so a body of "Ok" followed by a newline
                    // arrives as "Ok".
                    while ((line = bufferedReader.readLine()) != null) {
                       responseBuilder.append(line);
                    }

                    // 关闭流
                    stream.close();

                    // 更新UI线程
                    Bundle bundle = new Bundle();
                    bundle.putString("url", address);
                    bundle.putString("response", responseBuilder.toString());
                    Message msg = new Message();
                    msg.setData(bundle);
                    msg.what = Msg_SendSucced;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("ConnectManager", "send heartbeat alive Error: " + address);

                    // 通知UI线程发送失败
                    Bundle bundle = new Bundle();
                    bundle.putString("url", address);
                    bundle.putString("error", e.toString());
                    Message msg = new Message();
                    msg.setData(bundle);
                    msg.what = Msg_SendError;
                    handler.sendMessage(msg);
                } finally {
                    // Runs on both paths, so the connection is released whether or not the request
                    // succeeded.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * The three codes are consecutive values starting at Msg_SendSucced, and handler tells results
     * apart only by msg.what.
     */
    public static final int Msg_SendSucced = 291;
    public static final int Msg_SendError = Msg_SendSucced + 1;
    public static final int Msg_Timeout = Msg_SendError + 1;


}
