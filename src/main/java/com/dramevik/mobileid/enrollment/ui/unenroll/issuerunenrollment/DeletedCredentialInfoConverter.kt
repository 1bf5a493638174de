/*
 * Turns lists of CredentialDeletedInfo into JSON text and back, using the Gson held by the
 * injected Json, so getString output can be read back by getCredentialsFriendlyNames.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import com.google.gson.reflect.TypeToken
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo

class DeletedCredentialInfoConverter(private val json: Json) {
    fun getString(credentialsFriendlyNames: List<CredentialDeletedInfo>): String {
        return json.gson.toJson(credentialsFriendlyNames)
    }

    fun getCredentialsFriendlyNames(credentialsFriendlyNamesJson: String): List<CredentialDeletedInfo> {
        // The anonymous TypeToken subclass keeps the List element type, which erasure would
        // otherwise drop.
        val type = object : TypeToken<List<CredentialDeletedInfo>>() {}.type
        return json.gson.fromJson(credentialsFriendlyNamesJson, type)
    }
}
