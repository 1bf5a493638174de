/*
 * Wraps one private SharedPreferences file with typed put and get helpers; each write uses
 * apply(), so it updates memory at once and reaches disk in the background, and each getter
 * returns a fixed default when the key is absent.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.domain

import android.content.Context
import android.content.SharedPreferences

class PreferencesManager(context: Context) {
    @JvmField
    val storage: SharedPreferences = context.getSharedPreferences(
        "DEFAULT_PREFERENCES_ID", Context.MODE_PRIVATE,
    )

    fun putString(key: String, value: String) {
        storage.edit().putString(key, value).apply()
    }

    /**
     * The default passed is non-null, so a missing key does not trip the !! assertion.
     */
    fun getString(key: String): String = storage.getString(key, "")!!

    fun putInt(key: String, value: Int) {
        storage.edit().putInt(key, value).apply()
    }

    fun getInt(key: String) = storage.getInt(key, 0)

    fun putBoolean(key: String, value: Boolean) {
        storage.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String) = storage.getBoolean(key, false)

    /**
     * Removes every key in the shared file, including values written through other instances of
     * this class.
     */
    fun clearPreferences() {
        storage.edit().clear().apply()
    }
}
