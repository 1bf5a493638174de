package iso18013

import com.dramevik.android.iso18013.datatransfer.conf.ConnectionConfigs
import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.android.iso18013.presentment.api.model.CurveOption
import com.dramevik.android.iso18013.presentment.api.model.DataTransferOption
import com.dramevik.mobileid.iso18013.api.ISO18013
import java.util.UUID

class EngagementConfig(
    val sessionId: UUID,
    val deviceEngagementListeners: Collection<ISO18013.DeviceEngagementListener>,
    transferMethods: Collection<ISO18013.TransferMethod>
) {
    val bluetoothMethods = transferMethods.filterIsInstance<ISO18013.TransferMethod.Bluetooth>()

    val builder = MDLConfigs.Builder()

    /**
     * One BLE transfer option a chosen mode, each advertising this session's id as its service
     * UUID.
     */
    fun createDataTransferOptions(): List<DataTransferOption> = bluetoothMethods.map {
        when (it) {
            ISO18013.TransferMethod.Bluetooth.CentralMode -> DataTransferOption.BleCentral(sessionId)
            ISO18013.TransferMethod.Bluetooth.PeripheralMode -> DataTransferOption.BlePeripheral(sessionId)
        }
    }


    companion object {
        val DEFAULT_CURVE = CurveOption.P256
    }
}

/**
 * Runs [onEmpty], which is expected to throw, when the collection is empty; otherwise hands the
 * collection on.
 */
internal inline fun <C : Collection<*>> C.neverEmpty(onEmpty: () -> Unit): C {
    if (isEmpty()) onEmpty()
    return this
}

/**
 * The connection roles for the chosen Bluetooth modes, each with the default BLE settings.
 */
internal fun List<ISO18013.TransferMethod.Bluetooth>.createConnectionConfigs(): ConnectionConfigs =
    ConnectionConfigs.Builder().apply {
        forEach {
            when (it) {
                ISO18013.TransferMethod.Bluetooth.CentralMode -> asMDocCentral(BleConfigFactory.createBleConfigs())
                ISO18013.TransferMethod.Bluetooth.PeripheralMode -> asMDocPeripheral(BleConfigFactory.createBleConfigs())
            }
        }
    }.build()
