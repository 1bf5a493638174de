package cache

import com.dramevik.android.commons.cache.Cache

/**
 * Cache storing data in shared preferences
 */
class SharedPreferencesCache(
    encryptedSharedPreferencesBuilder: EncryptedPreferencesBuilder,
    fileName: String
) : Cache {

    /**
     * Internal shared preferences storage
     */
    private val preferences = encryptedSharedPreferencesBuilder.createPreferences(fileName)

    override fun contains(key: String) = preferences.contains(key)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun remove(key: String) = preferences.edit().remove(key).apply()

    override fun removeAll() = preferences.edit().clear().apply()

    override fun set(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
