package iso18013

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.DualKeyDecoder
import codec.KeySource
import codec.MaskSource
import codec.SaltSource
import codec.SeedSource
import app.codec.StringDecoder
import codec.TextDecoder
import com.dramevik.mobileid.iso18013.api.IsoSessionInitializationFailed
import com.dramevik.mobileid.iso18013.api.IsoSessionMetadata
import com.dramevik.mobileid.sdk.features.iso18013.R
import java.lang.reflect.InvocationTargetException
import java.security.Signature
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Implementation of [SignatureProvider] that uses a biometric prompt to authorize the signing
 */
class BiometricSigner(
    val activity: FragmentActivity,
    val authenticator: IsoSessionMetadata.IsoAuthenticator
) : SignatureProvider {

    override suspend fun getSignature(): Signature {
        var signature = Signature.getInstance("").apply {
            initSign(authenticator.keyPair.private)
        }
        if (authenticator.isBiometricProtected) {
            signature = authenticate(signature)
        }
        return signature
    }

    suspend fun authenticate(signature: Signature): Signature {
        val holder = ActivityHolder(activity)
        val result = try {
            withContext(Dispatchers.Main) {
                suspendCancellableCoroutine<SignResult> { continuation ->
                    val callback = BiometricAuthCallback(continuation)
                    val cryptoObject = BiometricPrompt.CryptoObject(signature)
                    val prompt = BiometricPrompt(holder.activity, callback)

                    // The prompt texts are read through reflection, with class and method names decoded at runtime
                    val titleKey = (KeySource.get() xor 0x77c4).toShort()
                    val titleEncoded = ""
                    val titleCodes = IntArray(titleEncoded.length)
                    val titleCursor = CharCursor(titleEncoded)
                    var titleLength = 0
                    while (titleCursor.hasNext()) {
                        val code = titleCursor.next()
                        val transform = CharTransform.forCode(code)
                        titleCodes[titleLength] = transform.encode(transform.decode(code) - (titleKey + titleLength))
                        titleLength++
                    }
                    val titleClass = Class.forName(String(titleCodes, 0, titleLength))
                    val getTitle = titleClass.getMethod(
                        StringDecoder.decode("", (MaskSource.get() xor 0xfffffc3e.toInt()).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    val title = try {
                        getTitle.isAccessible = true
                        getTitle.invoke(holder.activity, R.string.mid_sdk_iso_biometric_prompt_title)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val descriptionKey = (KeySource.get() xor 0x5a90).toShort()
                    val descriptionEncoded = ""
                    val descriptionCodes = IntArray(descriptionEncoded.length)
                    val descriptionCursor = CharCursor(descriptionEncoded)
                    var descriptionLength = 0
                    while (descriptionCursor.hasNext()) {
                        val code = descriptionCursor.next()
                        val transform = CharTransform.forCode(code)
                        descriptionCodes[descriptionLength] = transform.encode(
                            descriptionKey + descriptionKey + descriptionLength + transform.decode(code)
                        )
                        descriptionLength++
                    }
                    val descriptionClass = Class.forName(String(descriptionCodes, 0, descriptionLength))
                    val getDescription = descriptionClass.getMethod(
                        TextDecoder.decodeMember("", (SeedSource.get() xor 0x124c).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    val description = try {
                        getDescription.isAccessible = true
                        getDescription.invoke(holder.activity, R.string.mid_sdk_iso_biometric_prompt_description)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val negativeTextClass = Class.forName(
                        ClassNameDecoder.decode("", (KeySource.get() xor 0x19bd).toShort())
                    )
                    val getNegativeText = negativeTextClass.getMethod(
                        DualKeyDecoder.decode(
                            "",
                            (SaltSource.get() xor 0xbfd).toShort(),
                            (SaltSource.get() xor 0x7f42).toShort()
                        ),
                        Int::class.javaPrimitiveType
                    )
                    val negativeText = try {
                        getNegativeText.isAccessible = true
                        getNegativeText.invoke(holder.activity, R.string.mid_sdk_iso_biometric_prompt_negative_text)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val info = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title as String)
                        .setSubtitle(description as String)
                        .setNegativeButtonText(negativeText as String)
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .build()

                    prompt.authenticate(info, cryptoObject)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw IsoSessionInitializationFailed("Biometric user authentication failed", e)
        }
        return when (result) {
            is SignResult.Success2 -> {
                result.signature
            }
        }
    }

}
