/*
 * Records page-entry and button-click analytics events and uploads them. Outside debug builds, the
 * two public senders pass a type code and an item code to sendKeySpecRequest. That method has
 * dataToKeySpec serialize a Devices bean to JSON and encrypt it with DES_KEY, then posts the
 * result through the Http service and logs the reply.
 */
package cn.i4.basics.utils.point;

import cn.i4.basics.data.bean.Devices;
import cn.i4.basics.retrofit.Http;
import cn.i4.basics.utils.DESKeySpec;
import cn.i4.basics.utils.GsonUtils;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;

public class DevicesEvent {

    /**
     * These type codes travel both inside the encrypted JSON and as a separate request argument:
     * 31 marks page entry and 32 marks clicks.
     */
    private static final int CLICK_JOIN_PAGER_TYPE = 31;
    private static final int CLICK_EVENT_LOG_TYPE = 32;


    public static final String DES_KEY = "DES_KEY_PLACEHOLDER";

    /**
     * 发送页面进入事件
     * @param pageCode 页面编号
     */
    public static void sendPagerEventLogRequest(int pageCode) {
        boolean debug = Utils.isDebug(Utils.getContext());
        if (debug) return;
        // The int page code widens to double here, so page 12 is sent as 12.0.
        sendKeySpecRequest(CLICK_JOIN_PAGER_TYPE,pageCode);
    }

    /**
     * 发送按钮点击事件
     * @param componentCode 菜单组件ID
     */
    public static void sendSingleClickEventLogRequest(double componentCode) {
        boolean debug = Utils.isDebug(Utils.getContext());
        if (debug) return;
        sendKeySpecRequest(CLICK_EVENT_LOG_TYPE,componentCode);
    }


    // 加密并发送请求
    public static void sendKeySpecRequest(int key,double componentCode) {
        // If encryption failed, the null result is passed on to the request unchanged.
        String encryption = dataToKeySpec(key,componentCode);

        Http.getHttpService().sendDevicesLog("http://telemetry.example/log/info/uploadLog.go",key, encryption)
                .compose(RxUtils.observableToMain())
                .subscribe(o -> {

                    // A reply equal to 1.0 is logged as success, and any other number as failure.
                    Logger.i("上传日志" + ">>>>>" + ((((Double) o) == 1.0) ? "成功" : "失败"));

                }, throwable -> Logger.d("request error >>>>>>>"+throwable.getMessage()));

    }

    /**
     * 加密
     * @param key 请求标记类型
     * @param menuid 菜单组件Id
     * @return 加密后的字符串，失败时为 null
     */
    public static String dataToKeySpec(int key,double menuid) {
        // Devices.obtain() is filled through chained setters before Gson turns it into JSON.
        String json = GsonUtils.toJson(Devices.obtain().setType(key).setMenuid(menuid));
        String encryption = null;
        try {
            encryption = DESKeySpec.encryptMode(json, DES_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryption;
    }
}
