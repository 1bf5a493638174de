/*
 * Holds the type byte, counter and signature that AuthenticationPayload.create packs into
 * signatureData.
 */
package u2f

class AuthenticationResponse constructor(
    val type: Byte,
    val counter: Int,
    val signature: ByteArray
)
