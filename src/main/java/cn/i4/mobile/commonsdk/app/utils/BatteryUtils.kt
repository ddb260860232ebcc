/*
 * Reads battery state from the sticky battery-changed broadcast. getBatteryInfoIntent fetches that
 * Intent, and the other methods each read one extra from it, with their own fallback when the
 * extra is absent.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import cn.i4.mobile.commonsdk.app.original.utils.Utils

object BatteryUtils {
    /**
     * [registerReceiver] 函数能获取到对应的电量信息
     * 接收器传 null，只取回当前的电量广播 [Intent]
     */
    fun getBatteryInfoIntent(): Intent? {
        // With a null receiver nothing is registered: the call only returns the last sticky
        // broadcast, or null if there is none, so nothing needs to be unregistered.
        return Utils.getContext().applicationContext.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }

    /**
     * 电池电量百分比
     * [Intent.getIntExtra] 检索与名称关联的整数数据。
     */
    fun getBatteryPowerPercentage(intent: Intent): Int {
        // The level is scaled to a percentage with integer division; for example, level 45 of
        // scale 50 gives 4500 / 50 = 90.
        return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 /
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
    }

    /**
     * 电池电量是否充电,
     * 返回 如果设备与外部电源相连，则返回[BatteryManager] 电池 Plugged 电源插入类型,默认 -1
     */
    fun getBatteryExtraPlugged(intent: Intent): Int {
        return intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
    }

    /**
     * 电池电量状态,
     * 返回 常量 [BatteryManager] BATTERY_STATUS_UNKNOWN默认未知充电状态,
     */
    fun getBatteryExtraStatus(intent: Intent): Int {
        return intent.getIntExtra(
            BatteryManager.EXTRA_STATUS,
            BatteryManager.BATTERY_STATUS_UNKNOWN //默认未知充电状态
        )
    }

    /**
     * 电池电量健康状态,
     * 返回 常量 [BatteryManager] 健康状态,默认 100
     */
    fun getBatteryExtraHealth(intent: Intent): Int {
        return intent
            .getIntExtra(BatteryManager.EXTRA_HEALTH, 100)
    }


}
