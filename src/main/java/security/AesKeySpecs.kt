/*
 * Builds the Android Keystore generation spec for a 128-bit AES-GCM key that can encrypt and
 * decrypt under the handle's alias, returned with the AES algorithm name.
 */
package security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.dramevik.mobileid.sdk.core.security.keys.KeyHandle

internal object AesKeySpecs {

    fun buildSpec(keyHandle: KeyHandle): KeyGenSpec {
        val params = KeyGenParameterSpec
            .Builder(
                keyHandle.value,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setKeySize(128)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(false)
            .setRandomizedEncryptionRequired(true)
            .build()

        return KeyGenSpec(KeyProperties.KEY_ALGORITHM_AES, params)
    }
}
