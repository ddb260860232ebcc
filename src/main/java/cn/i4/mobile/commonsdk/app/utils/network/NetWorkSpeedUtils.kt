/*
 * Measures this app's receive and transmit rates in bytes per second from the per-UID TrafficStats
 * counters. A start method records a baseline byte count and timestamp. Each later show call
 * computes the rate since the previous call and then moves the baseline forward, so repeated show
 * calls give rates over successive intervals. Receive and transmit share one timestamp field, so
 * calling one direction's show method also shifts the interval the other direction measures.
 */
package cn.i4.mobile.commonsdk.app.utils.network

import android.net.TrafficStats

import cn.i4.mobile.commonsdk.app.ext.byte2FitMemorySize2

import com.blankj.utilcode.util.AppUtils

object NetWorkSpeedUtils {

    // 上一次检测流量的总和，初始为0
    private var lastTotalRxBytes: Long = 0

    /**
     * 上次流量发送流量
     */
    private var lastTotalTxBytes: Long = 0

    // 上一次检测的时间
    private var lastTimeStamp: Long = 0

    /**
     * 开始接收流量检测
     */
    fun startShowNetRxSpeed() {
        lastTotalRxBytes = totalRxBytes
        lastTimeStamp = System.currentTimeMillis()
    }

    /**
     * 开始发送流量检测
     */
    fun startShowNetTxSpeed() {
        lastTotalTxBytes = totalTxBytes
        lastTimeStamp = System.currentTimeMillis()
    }

    /**
     * 接收流量数据
     */
    private val totalRxBytes: Long
        get() {
            val uidRxBytes = TrafficStats.getUidRxBytes(AppUtils.getAppUid())
            // An unsupported counter is reported as zero rather than as the sentinel value.
            return if (uidRxBytes == TrafficStats.UNSUPPORTED.toLong()) 0 else uidRxBytes
        }

    /**
     * 发送流量数据
     */
    private val totalTxBytes: Long
        get() {
            val uidTxBytes = TrafficStats.getUidTxBytes(AppUtils.getAppUid())
            return if (uidTxBytes == TrafficStats.UNSUPPORTED.toLong()) 0 else uidTxBytes
        }

    /**
     * 显示流量监控信息
     */
    fun showNetRxSpeed(): List<String> {
        // 得到现在的总流量
        val nowTotalRxBytes = totalRxBytes
        val nowTimeStamp = System.currentTimeMillis()
        // Scales the byte delta by 1000 over the elapsed milliseconds. For example, 1000 bytes in
        // 300 ms gives about 3333.33.
        val elapsed = (nowTimeStamp - lastTimeStamp).coerceAtLeast(1L)
        val speed = (nowTotalRxBytes - lastTotalRxBytes) * 1000.0 / elapsed //毫秒转换
        lastTimeStamp = nowTimeStamp
        lastTotalRxBytes = nowTotalRxBytes
        val param = speed.byte2FitMemorySize2(2)
        val timerTxtList = ArrayList<String>()
        // The first entry joins the first two results of byte2FitMemorySize2 with a space and adds
        // "/s"; the second entry is the plain numeric rate as text.
        timerTxtList.add(param[0] + " " + param[1] + "/s")
        timerTxtList.add(speed.toString())
        return timerTxtList
    }

    /**
     * 显示流量监控信息
     */
    fun showNetTxSpeed(): List<String> {
        // 得到现在的总流量
        val nowTotalTxBytes = totalTxBytes
        val nowTimeStamp = System.currentTimeMillis()
        val elapsed = (nowTimeStamp - lastTimeStamp).coerceAtLeast(1L)
        val speed = (nowTotalTxBytes - lastTotalTxBytes) * 1000.0 / elapsed //毫秒转换
        lastTimeStamp = nowTimeStamp
        lastTotalTxBytes = nowTotalTxBytes
        val param = speed.byte2FitMemorySize2(2)
        val timerTxtList = ArrayList<String>()
        timerTxtList.add(param[0] + " " + param[1] + "/s")
        timerTxtList.add(speed.toString())
        return timerTxtList
    }
}
