/*
 * Stand-in for Firebase Remote Config, which no reachable registry serves. There is no config
 * server, so a fetch fails and the getters answer from the defaults the app set.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    private val defaults = mutableMapOf<String, Any>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    @Synchronized
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        defaults.putAll(values)
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))

    @Synchronized
    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    @Synchronized
    fun getBoolean(key: String): Boolean = defaults[key]?.toString()?.toBoolean() ?: false

    internal companion object {
        val instance = FirebaseRemoteConfig()
    }
}
