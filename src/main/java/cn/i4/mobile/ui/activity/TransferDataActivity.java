/*
 * Hosts three fragments in one container and keeps exactly one of them visible, chosen from how
 * the screen was launched, the connection state and incoming transfer requests. onCreate reads a
 * JSON params string from the "Extra" bundle, adds all three fragments, and then shows either the
 * data fragment or the connected or unconnected fragment. While alive, the activity is registered
 * with ConnectStateManager and TransferDataProgressManager, whose callbacks swap the visible
 * fragment; onDestroy unregisters it. A QR scan is decoded into an ip and port, starts a
 * connection through MainService and opens a waiting dialog whose result can start a new scan.
 * Backing out during a transfer sends a stopTrans request, and an "Ok" reply to it is reported as
 * a server disconnect.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.i4.mobile.commonsdk.app.original.utils.BASE64;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer;
import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.MainService;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.CustomMessageBox;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.manager.ConnectManager;
import cn.i4.mobile.manager.ConnectStateManager;
import cn.i4.mobile.manager.TransferDataProgressManager;
import cn.i4.mobile.ui.transferdata.TransferConnectedFragment;
import cn.i4.mobile.ui.transferdata.TransferDataFragment;
import cn.i4.mobile.ui.transferdata.TransferUnConnectFragment;
import cn.i4.mobile.zxing.activity.CaptureActivity;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferDataActivity extends BaseActivity implements ConnectStateManager.ConnectChangeListener, TransferDataProgressManager.startTransferListener {
    private FragmentManager fragmentManager;
    /**
     * Every fragment that addFragment actually added, in insertion order; showFragment hides each
     * entry except its target.
     */
    public  List<Fragment>  fragmentList       = new ArrayList<>();
    private TransferUnConnectFragment transferUnConnectFragment;
    private TransferConnectedFragment transferConnectedFragment;
    private TransferDataFragment      transferDataFragment;

    /**
     * Launch codes are read from the "method" key of a JSON params string, both in the launch
     * intent and in OnStartTransfer; a value outside 0..2 matches no case, so no fragment is shown
     * by the switch.
     */
    public static final int StartMethod_Click = 0; // 手机上点击功能主页，直接显示是否连接界面
    public static final int StartMethod_Export = 1;//导出数据，直接显示传输界面
    public static final int StartMethod_Import = 2;//导入数据，直接显示传输界面


    /**
     * Created with no Looper argument, so it is bound to the thread that builds the activity and
     * receives ConnectManager.sendHttpRequestGet results there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ConnectManager.Msg_SendSucced) {
                Bundle data = msg.getData();
                try {
                    URL    url      = new URL(data.getString("url"));
                    String response = data.getString("response");
                    if (url.getPath().equals("/stopTrans") && response.equals("Ok")) {
                        ConnectStateManager.getInstance().deviceConnectChange(url.getHost(), String.valueOf(url.getPort()), false, ConnectManager.ConnectError.CE_ServerDisconnected);
                    }
                } catch (MalformedURLException e) {
                }
            } else if (msg.what == ConnectManager.Msg_SendError) {
                Bundle data = msg.getData();
                try {
                    URL    url   = new URL(data.getString("url"));
                    String error = data.getString("error");
                } catch (MalformedURLException e) {
                }
            }
        }
    };

    private void addFragment(Fragment f) {
        // The isAdded guard keeps a fragment from being added twice or listed twice in
        // fragmentList.
        if (!f.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.framelayout_transferdata, f);
            // Each add goes on the back stack, so the inclusive pop in onCreate can remove
            // fragments restored from an earlier instance.
            transaction.addToBackStack(null);
            transaction.commit();
            fragmentList.add(f);
        }
    }

    /**
     * 显示 fragment，隐藏其余的 fragment
     *
     * @param showFragment 要显示的 fragment
     */
    private void showFragment(Fragment showFragment) {
        // Each hide and the final show is its own transaction committed allowing state loss, so
        // calls from listener callbacks after state has been saved do not throw, though the change
        // may not survive recreation.
        for (Fragment f : fragmentList) {
            if (f != showFragment) {
                fragmentManager.beginTransaction().hide(f).commitAllowingStateLoss();
            }
        }
        fragmentManager.beginTransaction().show(showFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_data);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("迁移设备数据");

        ImageButton btn_back = (ImageButton) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /*获取启动方式*/
        String params = "";
        // Stays StartMethod_Click when there is no bundle, no params, or params without a numeric
        // "method" key (the JSONException is swallowed).
        int    method = StartMethod_Click;
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getBundleExtra("Extra");
            if (null != bundle) {
                if (bundle.containsKey("params")) {
                    // get(...).toString() accepts whatever type was stored under "params", not
                    // only a String.
                    params = bundle.get("params").toString();
                }
                try {
                    JSONObject obj = new JSONObject(params);
                    if (obj.has("method")) {
                        method = obj.getInt("method");
                    }
                } catch (JSONException e) {
                }
            }
        }

        fragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager restores the old fragments; popping the whole back
        // stack removes them so only the three fresh instances below occupy the container.
        if (savedInstanceState != null) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        transferUnConnectFragment = new TransferUnConnectFragment();
        transferConnectedFragment = new TransferConnectedFragment();
        // The data fragment receives the raw params string, which is later replaced by
        // setTransParam in OnStartTransfer.
        transferDataFragment = new TransferDataFragment(params);
        addFragment(transferUnConnectFragment);
        addFragment(transferConnectedFragment);
        addFragment(transferDataFragment);

        // Export and Import show the same fragment; the two launches differ only in the params
        // passed to its constructor.
        switch (method) {
            case StartMethod_Click:
                break;
            case StartMethod_Export:
                showFragment(transferDataFragment);
                break;
            case StartMethod_Import:
                showFragment(transferDataFragment);
                break;
        }

        // For a click launch the current connection decides the screen: connected shows the device
        // page, otherwise the unconnected page.
        if (method == StartMethod_Click) {
            if (MyApplication.isConnected()) {
                showFragment(transferConnectedFragment);
            } else {
                showFragment(transferUnConnectFragment);
            }
        }

        // Registration comes after the fragments exist because both callbacks dereference them.
        ConnectStateManager.getInstance().registerConnectChangeListener(this);
        TransferDataProgressManager.getInstance().registerStartTransferListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConnectStateManager.getInstance().unRegisterConnectChangeListener(this);
        TransferDataProgressManager.getInstance().unRegisterStartTransferListener(this);
        // Also clears the progress manager's stop-transfer and state-change listeners, which this
        // class does not register itself.
        TransferDataProgressManager.getInstance().unRegisterStopTransferListener();
        TransferDataProgressManager.getInstance().unRegisterStateChangeListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10000 is the CaptureActivity scan request and 10009 the ConnectDialogActivity request.
        // Scan type 0 is a URL whose query carries a Base64 "param" field; type 1 is Base64 text
        // on its own.
        if (requestCode == 10000) {
            // 扫码结果
            if (resultCode == RESULT_OK) { // 返回二维码解析数据
                Bundle scanResult        = data.getExtras();
                int    type              = scanResult.getInt("type");
                String qrScanResult = scanResult.getString("qr_scan_result");
                if (type == 0) {
                    Map<String, Object> m = new HashMap<>();
                    URI uri = null;
                    try {
                        uri = new URI(qrScanResult);
                        // Each "k=v" query pair goes into m, e.g. "a=1&param=XYZ" gives {a:"1",
                        // param:"XYZ"}; a null query or a pair without "=" throws, is swallowed,
                        // and leaves only the pairs parsed so far.
                        String[] params = uri.getQuery().split("&");
                        for (String param : params) {
                            String[] p = param.split("=");
                            m.put(p[0], p[1]);
                        }
                        Log.d("TAG", uri.getQuery());
                    } catch (Exception e) {
                    }


                    if (m.containsKey("param")) {
                        try {
                            // The decoded JSON must hold string-readable ip, port and ver keys;
                            // otherwise getString throws, no connection is started and only a log
                            // line is written.
                            byte[]     param = Base64.decode(String.valueOf(m.get("param")), Base64.DEFAULT);
                            String     res   = new String(param, "UTF-8");
                            Log.d("TAG", res);
                            JSONObject obj   = new JSONObject(res);
                            String     ip    = obj.getString("ip");
                            String     port  = obj.getString("port");
                            String     ver   = obj.getString("ver");
                            // Passes this device's HttpServer port as the third argument alongside
                            // the scanned peer address.
                            MainService.getMainServiceInstance().startConnect(ip, port, String.valueOf(HttpServer.HTTP_SERVICE_PORT));

                            Intent intent = new Intent(this, ConnectDialogActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("tabIndex", String.valueOf(0));
                            bundle.putString("ip", ip);
                            bundle.putString("port", port);
                            intent.putExtra("Extra", bundle);
                            startActivityForResult(intent, 10009);
                        } catch (Exception e) {
                            Logger.d("scanCode error >>>>" + e.toString());
                        }
                    }
                } else if (type == 1) {  // 扫码结果为 BASE64 编码的连接信息
                    startConnect(qrScanResult);
                }
            }
        } else if (requestCode == 10009) { // 连接等待对话框返回 2 时重新扫码
            // Result code 2 from the waiting dialog restarts the scanner with request code 10000,
            // so scan and wait can repeat any number of times.
            if (resultCode == 2) {
                Intent intent = new Intent(TransferDataActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 10000);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Decodes the whole scan text with the project's BASE64 helper and then follows the same steps
     * as the type 0 branch; null or empty input does nothing, and any decode or JSON failure is
     * only logged.
     */
    private void startConnect(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }


        try {
            String     res  = BASE64.decode(result);
            Log.d("TAG", res);
            JSONObject obj  = new JSONObject(res);
            String     ip   = obj.getString("ip");
            String     port = obj.getString("port");
            String     ver  = obj.getString("ver");
            Logger.d("startConnect -> "+ip+":"+port);
            MainService.getMainServiceInstance().startConnect(ip, port, String.valueOf(HttpServer.HTTP_SERVICE_PORT));

            Intent intent = new Intent(this, ConnectDialogActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("tabIndex", String.valueOf(0));
            bundle.putString("ip", ip);
            bundle.putString("port", port);
            intent.putExtra("Extra", bundle);
            startActivityForResult(intent, 10009);
        } catch (Exception e) {
            Logger.d("startConnect, Exception: "+e);
        }
    }

    @Override
    public void OnConnectChanged(String host, String port, boolean connected, ConnectManager.ConnectError error) {
        // On connect, the device page gets the peer's host and port and becomes visible, whichever
        // page was showing.
        if (connected) {
            transferConnectedFragment.setConnectDeviceInfo(host, port);
            showFragment(transferConnectedFragment);
        } else {
            // On disconnect, the device info is cleared; if a transfer was on screen, a modal box
            // that cannot be dismissed by back press or outside touch is shown before switching to
            // the unconnected page.
            transferConnectedFragment.setConnectDeviceInfo("", "");
            if (transferDataFragment.isVisible()) {
                CustomMessageBox msgbox = new CustomMessageBox(this, "导入失败", "手机连接中断，请重新连接手机。", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button's tag holds the message box itself, which lets the listener
                        // dismiss it without capturing a reference.
                        CustomMessageBox msgbox = (CustomMessageBox) (view.getTag());
                        if (null != msgbox) {
                            msgbox.dismiss();
                        }
                    }
                });
                msgbox.setCanotBackPress();
                msgbox.setCanceledOnTouchOutside(false);
                msgbox.show();
            }

            showFragment(transferUnConnectFragment);
        }
    }

    @Override
    public void OnStartTransfer(String sessionId, String param) {
        // Unlike onCreate, a missing or unparseable method here defaults to Export, so any
        // transfer request without a method opens the data fragment.
        int method = StartMethod_Export;
        try {
            JSONObject obj = new JSONObject(param);
            if (obj.has("method")) {
                method = obj.getInt("method");
            }
        } catch (JSONException e) {
        }

        switch (method) {
            case StartMethod_Click:
                break;
            case StartMethod_Export:
                // Replaces the params the fragment was constructed with before showing it.
                transferDataFragment.setTransParam(param);
                showFragment(transferDataFragment);
                break;
            case StartMethod_Import:
                transferDataFragment.setTransParam(param);
                showFragment(transferDataFragment);
                break;
        }

        if (method == StartMethod_Click) {
            if (MyApplication.isConnected()) {
                showFragment(transferConnectedFragment);
            } else {
                showFragment(transferUnConnectFragment);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only while the transfer page is visible and a device is connected;
        // otherwise back closes the screen at once.
        if (transferDataFragment.isVisible() && MyApplication.isConnected()) {
            CustomMessageBox msgbox = new CustomMessageBox(this, "迁移数据", "正在迁移数据，确定要退出操作吗?", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomMessageBox msgbox = (CustomMessageBox) (view.getTag());
                    if (null != msgbox) {
                        msgbox.dismiss();
                    }
                    // The stop request runs on a new thread because it is network I/O; finish()
                    // follows immediately, so the handler's disconnect report may arrive after the
                    // activity is finishing.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Targets the currently connected host and port; the query carries
                                // this device's IP, the same port and a fixed version string.
                                URL url = new URL("http", MyApplication.getConnectHost(), Integer.parseInt(MyApplication.getConnectPort()),
                                        String.format("/stopTrans?ip=%s&port=%s&version=%s", Common.getIPAddress(), MyApplication.getConnectPort(),
                                                "1.06.019"));
                                /*停止传输*/
                                ConnectManager.sendHttpRequestGet(url.toString(), handler);
                            } catch (MalformedURLException e) {
                            }
                        }
                    }).start();


                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomMessageBox msgbox = (CustomMessageBox) (view.getTag());
                    if (null != msgbox) {
                        msgbox.dismiss();
                    }
                }
            }, "确定", "取消");
            msgbox.setCanotBackPress();
            msgbox.setCanceledOnTouchOutside(false);
            msgbox.show();
        } else {
            finish();
        }
    }
}
