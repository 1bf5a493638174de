/*
 * Reads each core's maximum clock speed from sysfs and returns it as a list with one entry per
 * readable core. Cores are tried from 0 to availableProcessors minus one. A core whose file cannot
 * be read is left out, so the list can be shorter than processorCount, and the entries number
 * cores from 1.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.event.CpuInfo
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class CpuInfoReader {
    val processorCount: Int
        get() = Runtime.getRuntime().availableProcessors()

    fun readCpuCoreInfos(): List<CpuInfo.CoreInfo> {
        val list = ArrayList<CpuInfo.CoreInfo>()
        for (index in 0.until(Runtime.getRuntime().availableProcessors())) {
            var reader: BufferedReader? = null
            var str: String = "N/A"
            try {
                reader = BufferedReader(FileReader(cpuFreqPath(index)))
                // The sysfs value is in kHz, divided by 1000 here; 2000000 gives "2000Mhz".
                str = "${reader.readLine().toInt() / 1000}Mhz"
            } catch (e: IOException) {
                e.message
            } finally {
                try {
                    // The reader is closed even when reading failed; a close error is only
                    // printed.
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (str != "N/A") {
                list.add(CpuInfo.CoreInfo(index + 1, str))
            }
        }
        return list
    }

    private fun cpuFreqPath(index: Int): String {
        return "/sys/devices/system/cpu/cpu$index/cpufreq/cpuinfo_max_freq"
    }
}
