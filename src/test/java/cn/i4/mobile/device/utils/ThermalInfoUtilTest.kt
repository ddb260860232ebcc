package cn.i4.mobile.device.utils

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThermalInfoUtilTest {

    private fun zone(dir: File, n: Int, type: String, temp: String) {
        File(dir, "thermal_zone$n").apply { mkdirs() }.let {
            File(it, "type").writeText("$type\n")
            File(it, "temp").writeText("$temp\n")
        }
    }

    /** Millidegree and degree readings are scaled, the hot battery is flagged, a zone under 10 degrees is left out. */
    @Test
    fun zonesOfAFolderAreReadWithTheirTemperatures() {
        val dir = Files.createTempDirectory("thermal").toFile()
        zone(dir, 0, "Battery", "45650")
        zone(dir, 1, "cpu-0", "36")
        zone(dir, 2, "skin", "5000")

        val zones = ThermalInfoUtil.getThermalInfo(dir.path)

        assertEquals(listOf("Battery", "cpu-0"), zones.map { it.deviceName })
        assertEquals(listOf("45.7℃(温度过高)", "36.0℃"), zones.map { it.temp })
        assertEquals(45.65, zones[0].tempValue, 1e-9)
        dir.deleteRecursively()
    }

    /** A zone with a temperature but no type file is not labelled with the zone before it. */
    @Test
    fun aZoneWithoutATypeDoesNotTakeThePreviousZonesType() {
        val dir = Files.createTempDirectory("thermal").toFile()
        zone(dir, 0, "cpu-0", "36")
        File(dir, "thermal_zone1").apply { mkdirs() }.let { File(it, "temp").writeText("45000\n") }

        val zones = ThermalInfoUtil.getThermalInfo(dir.path)

        assertEquals(listOf("cpu-0"), zones.map { it.deviceName })
        dir.deleteRecursively()
    }
}
