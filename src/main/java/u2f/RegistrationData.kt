/*
 * Serialises a U2F registration result into the raw byte layout: marker, public key point, handle
 * length, handle, certificate, then signature.
 */
package u2f

import com.dramevik.mobileid.sdk.integrations.u2f.AuthServerException
import java.nio.ByteBuffer
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate

class RegistrationData(
    val encodedPublicKeyPoint: ByteArray,
    val keyHandle: ByteArray,
    val attestationCertificate: X509Certificate,
    val signature: ByteArray
) {

    fun toBytes(): ByteArray {
        val certificateBytes: ByteArray = try {
            attestationCertificate.encoded
        } catch (e: CertificateEncodingException) {
            throw AuthServerException("Encoding certificate error", e, 60368)
        }
        // The handle length is written as one byte, so 255 is the largest length it can hold.
        // toByte turns 200 into -56, which reads back as 200 when treated as unsigned.
        if (keyHandle.size > 255) throw AuthServerException("keyHandle length cannot be longer than 255 bytes!", 60369)
        // Two extra bytes: the 0x05 marker and the key handle length
        val resultBytes = ByteArray(encodedPublicKeyPoint.size + 2 + keyHandle.size + certificateBytes.size + signature.size)
        ByteBuffer.wrap(resultBytes).apply {
            put(0x05)
            put(encodedPublicKeyPoint)
            put(keyHandle.size.toByte())
            put(keyHandle)
            put(certificateBytes)
            put(signature)
        }
        return resultBytes
    }
}
