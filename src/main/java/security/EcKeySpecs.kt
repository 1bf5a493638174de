/*
 * Builds the Android Keystore generation spec for a secp256r1 EC key stored under the handle's
 * alias, returned with the EC algorithm name for the caller's generator.
 */
package security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

import java.security.spec.ECGenParameterSpec

internal object EcKeySpecs {

    fun buildSpec(context: Context, userAuthenticationRequired: Boolean, keyHandle: KeyHandle): KeyGenSpec {
        val params = KeyGenParameterSpec
            .Builder(
                keyHandle.value,
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            )
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .run { KeySpecHelper.applyUserAuthentication(this, userAuthenticationRequired) }
            .run { KeySpecHelper.applyStrongBoxIfAvailable(this, context) }
            .build()

        return KeyGenSpec(KeyProperties.KEY_ALGORITHM_EC, params)
    }
}
