/*
 * Reads three values from the app's default Remote Config instance and hands each to a
 * caller-supplied callback. Construction applies a minimum fetch interval and a default for the
 * terms text. Each getter then calls fetchAndActivate and reads its key only once that task
 * succeeds, so results arrive asynchronously in the completion listener, never as a return value.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.dramevik.mobileid.ui.main.mainactivity.gse.firebase.model.SecretKeys
import com.dramevik.mobileid.ui.main.mainactivity.gse.utils.Constants.EMPTY_STRING
import com.dramevik.mobileid.ui.main.mainactivity.gse.utils.Constants.GSE_ACTIVATE_FLAG_KEY
import com.dramevik.mobileid.ui.main.mainactivity.gse.utils.Constants.GSE_GET_SECRET_KEYS_KEY
import com.dramevik.mobileid.ui.main.mainactivity.gse.utils.Constants.GSE_TYC_TEXT_KEY
import com.dramevik.mobileid.ui.main.mainactivity.gse.utils.Constants.MINIMUM_FETCH_INTERVAL_SECS

class RemoteConfig {

    /**
     * Firebase.remoteConfig returns the same default instance the getters use, so settings applied
     * here also govern their fetches.
     */
    private val remoteConfig = Firebase.remoteConfig
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = MINIMUM_FETCH_INTERVAL_SECS
    }

    init {
        // Both calls return tasks that are not awaited, so a getter called right after
        // construction may fetch before they take effect.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
            mapOf(
                GSE_TYC_TEXT_KEY to EMPTY_STRING
            )
        )
    }

    fun getRemoteTyC(callback: (message: String) -> Unit) {
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val typeVal = Firebase.remoteConfig.getString(GSE_TYC_TEXT_KEY)
                callback(typeVal)
            } else {
                callback(EMPTY_STRING)
            }
        }
    }

    fun getGseFlag(callback: (activated: Boolean) -> Unit) {
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val typeVal = Firebase.remoteConfig.getBoolean(GSE_ACTIVATE_FLAG_KEY)
                callback(typeVal)
            } else {
                callback(false)
            }
        }
    }

    /**
     * Unlike the other getters, the callback runs only when the fetch succeeds and the stored
     * string is non-empty; otherwise the caller is never notified.
     */
    fun getBearerSecretKeys(callback: (secretKeys: SecretKeys) -> Unit) {
        val gson = Gson()
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val secretKeysString = Firebase.remoteConfig.getString(GSE_GET_SECRET_KEYS_KEY)

                if (secretKeysString.isNotEmpty()) {
                    val secretKeys = gson.fromJson(secretKeysString, SecretKeys::class.java)
                    callback(secretKeys)
                }

            }
        }
    }

}
