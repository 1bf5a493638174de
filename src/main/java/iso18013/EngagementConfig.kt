package iso18013

import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.android.iso18013.presentment.api.model.CurveOption
import com.dramevik.mobileid.iso18013.api.ISO18013
import java.util.UUID

class EngagementConfig(
    val sessionId: UUID,
    val deviceEngagementListeners: Collection<ISO18013.DeviceEngagementListener>,
    transferMethods: Collection<ISO18013.TransferMethod>
) {
    val bluetoothMethods = transferMethods.filterIsInstance<ISO18013.TransferMethod.Bluetooth>()

    val builder = MDLConfigs.Builder()


    companion object {
        val DEFAULT_CURVE = CurveOption.P256
    }
}
