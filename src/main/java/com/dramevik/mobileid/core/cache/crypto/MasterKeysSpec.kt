/*
 * Builds one AES-256 GCM key-generation spec for the Android Keystore master key alias, for both
 * encryption and decryption. The spec is built eagerly when the class is constructed. The
 * StrongBox feature check decides whether StrongBox backing is requested. Which hardware path was
 * taken is reported through the encryption event, se or tee.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.BLOCK_MODE_GCM
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import androidx.annotation.RequiresApi
import com.dramevik.mobileid.core.cache.localytics.EncryptionEvent

class MasterKeysSpec(
    private val context: Context,
    private val encryptionEvent: EncryptionEvent,
) {
    private companion object {
        @Deprecated("Use {@link #AES256_GCM_SPEC} instead")
        const val KEY_SIZE = 256

        @Deprecated("Use {@link #AES256_GCM_SPEC} instead")
        const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    }

    /**
     * Built in the property initializer, so the se/tee event fires once for every instance
     * created, not once per key.
     */
    val keySpec =
        KeyGenParameterSpec.Builder(
            MASTER_KEY_ALIAS,
            PURPOSE_ENCRYPT or PURPOSE_DECRYPT,
        ).apply {
            setBlockModes(BLOCK_MODE_GCM)
            // Keystore GCM keys take no padding, since GCM is a stream-style mode.
            setEncryptionPaddings(ENCRYPTION_PADDING_NONE)
            setKeySize(KEY_SIZE)
            // StrongBox backing is set only when the package manager reports the feature;
            // otherwise the key stays in the default keystore hardware.
            if (hasStrongBox()) {
                encryptionEvent.se()
                setStrongBox(this)
            } else {
                encryptionEvent.tee()
            }
        }.build()

    @RequiresApi(Build.VERSION_CODES.P)
    private fun setStrongBox(keyGenParameterSpec: KeyGenParameterSpec.Builder) {
        keyGenParameterSpec.setIsStrongBoxBacked(true)
    }

    private fun hasStrongBox(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
    }
}
