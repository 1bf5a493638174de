package cache

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

class EncryptedPreferencesBuilder(val context: Context, val masterKeyBuilder: MasterKeyBuilder) {

    fun createPreferences(fileName: String): SharedPreferences = EncryptedSharedPreferences.create(
        fileName,
        masterKeyBuilder.masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
