/*
 * Opens an encrypted SharedPreferences file under the master key alias. Keys use deterministic
 * AES-SIV, so looking up the same name still finds its entry, and values use AES-GCM.
 */
package com.dramevik.mobileid.core.cache.crypto

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

class EncryptedSharedPreferencesBuilder(
    private val context: Context,
    private val masterKeyBuilder: MasterKeyBuilder
) {

    fun sharedPreferences(fileName: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            fileName,
            masterKeyBuilder.alias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
