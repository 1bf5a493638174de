package mid.sdk.core.service

import com.dramevik.mid.issuancerepository.renderStatus
import com.dramevik.mid.sdk.events.MidSdkEvents
import com.dramevik.mid.sdk.events.renderStatusUpdated
import com.dramevik.mobileid.sdk.RenderStatusListener
import com.dramevik.mobileid.sdk.SdkEventListener
import com.dramevik.mobileid.sdk.render.model.RenderStatusUpdate
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Hands the wallet SDK's events ([MidSdkEvents.events]) to the listeners that screens add while they are shown,
 * on the main thread: an [SdkEventListener] gets every event, a [RenderStatusListener] each render status change
 * with the credential's new render status. A removed listener gets nothing more.
 */
class EventRegistry(private val midSdkEvents: MidSdkEvents) {

    private val scope = MainScope()

    private val listeners = mutableMapOf<Any, Job>()

    fun addListener(listener: SdkEventListener) =
        add(listener, midSdkEvents.events.onEach { listener.onEvent(it) })

    fun addListener(listener: RenderStatusListener) = add(
        listener,
        midSdkEvents.events.renderStatusUpdated
            .map { RenderStatusUpdate(it.credentialData.attributes().renderStatus) }
            .onEach { listener.onRenderStatusChanged(it) }
    )

    fun removeListener(listener: SdkEventListener) = remove(listener)

    fun removeListener(listener: RenderStatusListener) = remove(listener)

    private fun add(listener: Any, events: Flow<*>) {
        remove(listener)
        listeners[listener] = events.launchIn(scope)
    }

    private fun remove(listener: Any) {
        listeners.remove(listener)?.cancel()
    }
}
