/*
 * Reports the CPU core count and each core's maximum frequency read from Linux sysfs. getCoresInfo
 * walks core indexes up to availableProcessors, asks getCpuFrequencyMhz for each one, and keeps
 * only the cores whose file yields a value.
 */
package com.dramevik.common.capturesdk.core.utils.services

import com.dramevik.common.capturesdk.core.uhdManagement.analitics.CpuInfo.CoreInfo
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class CpuInfoProvider {

    fun getNumberOfCores(): Int = Runtime.getRuntime().availableProcessors()

    fun getCoresInfo(): List<CoreInfo> {
        val coresInfo: MutableList<CoreInfo> = mutableListOf()
        // Sysfs paths use the 0-based index, while CoreInfo numbers cores from 1, so cpu0 is
        // reported as core 1. Cores that can't be read are left out rather than listed as N/A.
        for (coreIndex in 0 until getNumberOfCores()) {
            val coreFrequencyMhz = getCpuFrequencyMhz(coreIndex)
            if (coreFrequencyMhz != FREQUENCY_INFO_NOT_AVAILABLE) {
                coresInfo.add(
                    CoreInfo(
                        coreNumber = coreIndex + 1,
                        frequency = coreFrequencyMhz,
                    ),
                )
            }
        }

        return coresInfo
    }

    /**
     * This method tries getting cpu frequency from device system files.
     * Returns frequency string in Mhz, or "N/A" if information is not available.
     **/
    private fun getCpuFrequencyMhz(coreNumber: Int = 0): String {
        val cpuInfoMaxFreqFileReader: BufferedReader = try {
            BufferedReader(FileReader(cpuInfoFileLocation(coreNumber)))
        } catch (ex: IOException) {
            return FREQUENCY_INFO_NOT_AVAILABLE
        }

        return try {
            // The file holds kHz, and integer division truncates, so 1804800 becomes 1804Mhz.
            val cpuInfoMaxFreqLineContent: String = cpuInfoMaxFreqFileReader.readLine()
            (cpuInfoMaxFreqLineContent.toInt() / KHZ_TO_MHZ_DIVIDER).toString() + "Mhz" // convert to mhz
        } catch (ex: IOException) {
            FREQUENCY_INFO_NOT_AVAILABLE
        } finally {
            // Runs on every exit from the try. A close failure is only printed, so the computed
            // value is still returned.
            try {
                cpuInfoMaxFreqFileReader.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    private fun cpuInfoFileLocation(coreNumber: Int): String =
        "/sys/devices/system/cpu/cpu$coreNumber/cpufreq/cpuinfo_max_freq"

    companion object {
        const val FREQUENCY_INFO_NOT_AVAILABLE = "N/A"
        const val KHZ_TO_MHZ_DIVIDER = 1000
    }
}
