/*
 * Forwards each received Intent into a producer scope's channel.
 */
package system

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.channels.ProducerScope

internal class IntentReceiver(private val scope: ProducerScope<Intent>) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // trySend never suspends the main thread; when the channel is full or closed, the intent
        // is dropped.
        scope.trySend(intent)
    }
}
