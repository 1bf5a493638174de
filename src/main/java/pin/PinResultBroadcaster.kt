/*
 * Logs each PinFlowResult and sends it as a PinFlowResultEvent through the local broadcast
 * manager, so listeners for that event type receive it.
 */
package pin

import android.content.Context
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.authentication.pin.PinFlowResult
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.system.broadcast.FlowableLocalBroadcastManager

class PinResultBroadcaster(context: Context) {

    private val loggerFactory = MidSdkLoggerFactory()
    private val logger: Logger by loggerFactory
    private val broadcastManager = FlowableLocalBroadcastManager.Companion.getInstance(context)

    fun sendResult(result: PinFlowResult) {
        // The whole result is written to the log through its string form before it is sent.
        logger.i("Send result = $result")
        broadcastManager.send(PinFlowResultEvent(result))
    }
}
