/*
 * Bridges LocalBroadcastManager broadcasts into a coroutine channel: produce registers an
 * IntentReceiver for the filter, which pushes each matching Intent into the producer scope.
 */
package system

import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class BroadcastFlowProducer(
    private val manager: LocalBroadcastManager,
    private val filter: IntentFilter
) {

    // Forwards matching broadcasts into the scope until it is closed, then unregisters.
    suspend fun produce(scope: ProducerScope<Intent>) {
        val receiver = IntentReceiver(scope)

        manager.registerReceiver(receiver, filter)

        // Suspending here keeps the receiver registered while the scope is open; the block runs
        // when the channel closes or is cancelled.
        scope.awaitClose {
            manager.unregisterReceiver(receiver)
        }
    }
}
