/*
 * Reads temperature readings from the sysfs thermal zone directory and turns them into display
 * entries. getThermalInfo pairs each thermal_zoneN type file with its temp file, scales the
 * reading to degrees, keeps only values strictly between 10 and 100 and formats them with one
 * decimal. getCpuTemp reads zone 0 alone and formats it directly. The two methods share no state:
 * each opens and closes its own readers and logs exceptions instead of throwing them.
 */
package cn.i4.mobile.device.utils

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.device.data.bean.DeviceTempInfo
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.math.BigDecimal

object ThermalInfoUtil {
    @JvmOverloads
    fun getThermalInfo(thermalDir: String = "/sys/devices/virtual/thermal/"): List<DeviceTempInfo> {
        val thermistorDataList: MutableList<DeviceTempInfo> = ArrayList()
        var fin: BufferedReader? = null
        try {
            val thermalDirFile = File(thermalDir)
            val files = thermalDirFile.listFiles()
            // listFiles returns null when the directory is missing or unreadable; both that case
            // and an empty directory give an empty list.
            if (files == null || files.size == 0) {
                return thermistorDataList
            }
            Logger.d("getThermalInfo >>>  ${thermalDirFile.list().size}")
            var zoneType: String = ""
            // Zone numbers come from the count of directory entries, not from the entry names, so
            // thermal_zone0 up to thermal_zone(n-1) are probed, and entries that are not zones
            // still add to n.
            for (i in files.indices) {
                // Reset for each zone so that a missing or failed type file never reuses the
                // previous zone's name; an empty name makes the temp check below skip the zone.
                zoneType = ""
                try {
                    if (File("$thermalDir/thermal_zone$i/type").exists()) {
                        // Closes the reader from the previous file before the variable is reused,
                        // leaving at most one file open.
                        fin?.close()
                        fin = BufferedReader(
                            FileReader("$thermalDir/thermal_zone$i/type")
                        )
                        val readline = fin.readLine()
                        if (readline != null) {
                            zoneType = readline
                        }
                    }
                } catch (e: Exception) {
                    // A failed type read is only logged: zoneType stays empty and the loop goes on
                    // to the temp file.
                    Logger.d("getThermalInfo >>>  $e")
                }
                // The temp read has no inner try, so an unreadable or non-numeric value ends the
                // whole loop through the outer catch, and the entries collected so far are
                // returned.
                if (File("$thermalDir/thermal_zone$i/temp").exists()) {
                    fin?.close()
                    fin = BufferedReader(
                        FileReader("$thermalDir/thermal_zone$i/temp")
                    )
                    val value = fin.readLine()
                    if (value != null && zoneType != "") {
                        var v = Math.abs(value.toDouble())
                        // Values of 1000 and above are reported in millidegrees
                        if (!(v < 1000)) {
                            // For example 38500 becomes 38.5, while a raw 999 stays 999 and is
                            // then dropped by the range check.
                            v /= 1000
                        }
                        // Both bounds are exclusive, so readings of exactly 10 or 100 degrees are
                        // left out.
                        if (v > 10 && v < 100) {
                            // HALF_UP rounding to one decimal turns 38.46 into "38.5".
                            var vString = BigDecimal.valueOf(v)
                                .setScale(1, BigDecimal.ROUND_HALF_UP).toString()
                            vString += "℃"
                            // The warning suffix is added only for a zone whose name matches
                            // Battery in any letter case and only at 40 degrees or more.
                            if (v >= 40 && zoneType.equals("Battery", true)) {
                                vString += "(温度过高)"
                            }
                            thermistorDataList.add(DeviceTempInfo(v, zoneType, vString))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d("getThermalInfo >>>  $e")
        } finally {
            // Closes the last reader opened, on both the normal and the exception path.
            fin?.close()
        }

        return thermistorDataList
    }

    /**
     * Reads zone 0 only and always divides by 1000 with no threshold, so 42300 gives "42.3 ℃";
     * String.format follows the default locale, which can change the decimal separator. A missing
     * file or a failed read gives an empty string.
     */
    fun getCpuTemp(): String {
        var str = ""
        var fin: BufferedReader? = null
        try {
            if (File("/sys/devices/virtual/thermal/thermal_zone0/temp").exists()) {
                fin = BufferedReader(
                    FileReader("/sys/devices/virtual/thermal/thermal_zone0/temp")
                )
                val readline = fin.readLine()
                if (readline != null) {
                    var itemp = String.format(
                        "%.1f",
                        readline.toDouble() / 1000
                    )
                    str = "$itemp ℃"
                }
            }
        } catch (e: Exception) {
            Logger.d("getThermalInfo >>>  $e")
        }
        // Runs after the catch as well, so the reader is closed whether or not the read failed.
        fin?.close()
        return str
    }
}
