/*
 * The phone's identity and hardware figures as the PC client reads them from /deviceinfo: build
 * fields, screen, storage and memory sizes, and network identifiers, under the keys the PC
 * protocol uses.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.os.Build
import cn.i4.mobile.commonsdk.app.original.utils.system.DeviceHelper
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONObject

object DevicesRelated {

    /**
     * The Wi-Fi MAC address, or "" when the phone does not give it out.
     */
    @JvmStatic
    fun getMac(): String = DeviceUtils.getMacAddress() ?: ""

    @JvmStatic
    fun getDeviceInfoToJson(): String {
        val context = Utils.getApp()
        val json = JSONObject()
        json.put("BOARD", Build.BOARD)
        json.put("BOOTLOADER", Build.BOOTLOADER)
        json.put("BRAND", Build.BRAND)
        json.put("DEVICE", Build.DEVICE)
        json.put("DISPLAY", Build.DISPLAY)
        json.put("FINGERPRINT", Build.FINGERPRINT)
        json.put("HARDWARE", Build.HARDWARE)
        json.put("HOST", Build.HOST)
        json.put("ID", Build.ID)
        json.put("MANUFACTURER", Build.MANUFACTURER)
        json.put("PRODUCT", Build.PRODUCT)
        json.put("CNAME", DeviceUtils.getModel())
        json.put("MODEL", Build.MODEL)
        json.put("SYSTEM_VERSION", Build.VERSION.RELEASE)
        json.put("SDK_VERSION", Build.VERSION.SDK_INT)
        json.put("WIFI_STATE", DeviceHelper.getWifiState(context))
        json.put("ROOT_STATE", DeviceHelper.isRootSystem())
        json.put("RESOLUTION", DeviceHelper.getWidthPixel(context).toString() + "x" + DeviceHelper.getHeightPixel(context))
        json.put("MAC", getMac())
        json.put("ANDROID_ID", DeviceUtils.getAndroidID())
        json.put("RAM", DeviceHelper.getTotalRAMSize(context))
        json.put("AVAIL_ROM", DeviceHelper.getAvailabelROMSize())
        json.put("TOTAL_ROM", DeviceHelper.getTotalROMSize())
        return json.toString()
    }
}
