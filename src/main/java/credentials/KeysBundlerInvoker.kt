package credentials

import com.dramevik.mobileid.issuance.api.model.JWK
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.sdk.core.security.keys.EncryptionKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import decoding.AuthPairSeed
import decoding.BundlerSeed
import decoding.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import decoding.ClassNameSeed
import decoding.EncryptionPairSeed
import decoding.MethodNameDecoder
import decoding.MethodNameSeed
import decoding.ParamTypeDecoder
import decoding.ParamTypeSeed
import java.lang.reflect.InvocationTargetException

/** The keys bundle for the issuing authority's key package encryption key, sealed for the user [inum]. */
fun IssuanceKeysBundler.bundleKeys(
    authKeyPair: AuthKeyPair,
    encryptionKeyPair: EncryptionKeyPair,
    jwk: JWK,
    inum: String
): String = create(authKeyPair, encryptionKeyPair, jwk.toEcPublicKey(), jwk.keyId, inum)

object KeysBundlerInvoker {

    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun bundleKeys(
        bundler: IssuanceKeysBundler,
        authKeyPair: AuthKeyPair,
        encryptionKeyPair: EncryptionKeyPair,
        jwk: JWK,
        returnUrl: String
    ): String {
        val publicKey = jwk.toEcPublicKey()
        val ephemeralKeyId = jwk.keyId

        val bundlerClass = Class.forName(
            ClassNameDecoder.decode("", (ClassNameSeed.value() xor 0x13).toShort())
        )

        val firstKey = (ParamTypeSeed.value() xor -3944).toShort().toInt()
        val firstType = Class.forName(decodeString("") { decoded, index -> (index xor firstKey) + decoded })

        val secondKey = (ClassNameSeed.value() xor 0x4c66).toShort().toInt()
        val secondType = Class.forName(decodeString("") { decoded, index ->
            decoded - (secondKey + secondKey + secondKey + index)
        })

        val thirdBase = (EncryptionPairSeed.value() xor 0x9a6).toShort().toInt()
        val thirdOffset = (EncryptionPairSeed.value() xor 0x7bca).toShort().toInt()
        val thirdType = Class.forName(decodeString("") { decoded, index ->
            decoded - (thirdBase + index) - thirdOffset
        })

        val fourthBase = (AuthPairSeed.value() xor -1603).toShort().toInt()
        val fourthStep = (AuthPairSeed.value() xor -24787).toShort().toInt()
        val fourthType = Class.forName(decodeString("") { decoded, index ->
            ((index * fourthStep) xor fourthBase) + decoded
        })

        val fifthType = Class.forName(
            ParamTypeDecoder.decode(
                "",
                (BundlerSeed.value() xor 0x8ec).toShort(),
                (BundlerSeed.value() xor 0x5111).toShort()
            )
        )

        val parameterClasses = arrayOf<Class<*>>(firstType, secondType, thirdType, fourthType, fifthType)
        val method = bundlerClass.getMethod(
            MethodNameDecoder.decode("", (MethodNameSeed.value() xor 0x830).toShort()),
            *parameterClasses
        )

        return try {
            method.isAccessible = true
            method.invoke(bundler, authKeyPair, encryptionKeyPair, publicKey, ephemeralKeyId, returnUrl) as String
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
    }

    // Decodes an encoded string code point by code point; shift maps the decoded value and its index to the output value.
    private inline fun decodeString(encoded: String, shift: (Int, Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charTransform = CharTransform.forCodePoint(codePoint)
            codePoints[index] = charTransform.encode(shift(charTransform.decode(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
