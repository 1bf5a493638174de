/*
 * Turns a flow of stored Base64 salt and hash strings into a flow of HashedPin values, decoding
 * each item as it arrives through a wrapping collector.
 */
package pin

import com.dramevik.mobileid.sdk.core.tools.decodeBase64
import com.dramevik.mobileid.sdk.core.tools.hash.Sha256Hash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PinHashFlow(val upstream: Flow<PinSaltAndHash>) : Flow<HashedPin?> {
    override suspend fun collect(collector: FlowCollector<HashedPin?>) {
        // Each collect starts a new upstream collection with its own mapping collector.
        upstream.collect(MappingCollector(collector))
    }

    private class MappingCollector(val downstream: FlowCollector<HashedPin?>) : FlowCollector<PinSaltAndHash> {
        // Emits null unless both the hash and the salt are stored
        override suspend fun emit(value: PinSaltAndHash) {
            val pinHash = value.hash?.decodeBase64()
            val pinSalt = value.salt?.decodeBase64()
            val pin = if (pinHash != null && pinSalt != null) HashedPin(pinSalt, Sha256Hash(pinHash)) else null
            downstream.emit(pin)
        }
    }
}
