/*
 * Ignores its argument and returns the held PIN's salt and hash as Base64 strings.
 */
package pin

import com.dramevik.mobileid.sdk.core.tools.toBase64

internal class PinEncodeLambda(private val pin: HashedPin) {
    suspend operator fun invoke(pinSaltAndHash: PinSaltAndHash) = PinSaltAndHash(
        pin.salt.toBase64(),
        pin.hash.digest.toBase64()
    )
}
