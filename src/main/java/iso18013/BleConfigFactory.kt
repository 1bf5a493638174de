package iso18013

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanSettings
import com.dramevik.android.iso18013.datatransfer.conf.BleConfigs

object BleConfigFactory {

    fun createBleConfigs(): BleConfigs {
        return BleConfigs.Builder().apply {
            clearBLECache()
            allowBLEMacAddressConnect()
            bleMaxMTU(515)
            leTransportMode(BluetoothDevice.TRANSPORT_LE)
            setScanSettings(
                ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
            )
        }.build()
    }
}
