package iso18013

import java.security.Signature
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.DLSequence

internal class EcdsaSignatureConverter(private val signature: Signature) : Function1<ByteArray, ByteArray> {
    override fun invoke(dataToSign: ByteArray): ByteArray {
        signature.update(dataToSign)
        val asn1 = ASN1InputStream(signature.sign())
        val (r, s) = (asn1.readObject() as DLSequence).take(2).map {
            val encoded = it.toASN1Primitive().encoded
            val offset = encoded[1].toInt() - 32 + 2
            if (offset < 2) {
                // shorter integers are left-padded with zeros to 32 bytes
                ByteArray(2 - offset) + encoded.copyOfRange(2, encoded.size)
            } else {
                encoded.copyOfRange(offset, encoded.size)
            }
        }
        asn1.close()
        return r + s // that's effectively rs-padded
    }

}
