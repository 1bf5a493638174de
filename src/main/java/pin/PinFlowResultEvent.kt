/*
 * Wraps a PinFlowResult as a broadcast Event. Every instance reports the one shared TYPE, whose
 * name string marks the event as a PIN flow result.
 */
package pin

import android.os.Parcelable
import com.dramevik.mobileid.authentication.pin.PinFlowResult
import com.dramevik.mobileid.sdk.core.system.broadcast.Event
import com.dramevik.mobileid.sdk.core.system.broadcast.EventType

class PinFlowResultEvent(data: PinFlowResult) : Event<PinFlowResult> {

    private val result: PinFlowResult = data

    override val type: EventType get() = TYPE

    override val data: PinFlowResult get() = result

    class PinFlowResultEventType : EventType {
        override val name: String get() = "_pin_flow_result_event_"
    }

    companion object {
        /**
         * This single instance is returned by every event's type property.
         */
        val TYPE = PinFlowResultEventType()
    }
}
