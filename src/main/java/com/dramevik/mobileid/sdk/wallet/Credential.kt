/*
 * Describes one wallet credential by a stable id, with suspend accessors for its friendly names,
 * attributes, media, MSO, data groups, status, biometric protection and last update time.
 */
package com.dramevik.mobileid.sdk.wallet

import com.dramevik.mobileid.mso.api.Mso
import com.dramevik.mobileid.sdk.Asset
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.sdk.Media
import java.util.Date

interface Credential {

    enum class Status {
        ACTIVE,
        CANCELLED,
        UPDATE_REQUIRED
    }

    /**
     * A credential whose issuance is complete, known to the backend by its MobileID user id.
     */
    interface EnrolledCredential : Credential {
        val midUid: String
    }

    val id: String

    suspend fun friendlyNames(): Map<String, String>

    suspend fun attributes(): Attributes

    suspend fun media(): Media

    suspend fun media(key: String): Array<Asset>

    suspend fun mso(): Mso

    suspend fun supports(type: DataGroupType): Boolean

    suspend fun dataGroup(type: DataGroupType): DataGroup

    suspend fun status(): Status

    suspend fun biometry(): Biometry

    /**
     * Unlike the other accessors, authenticator is not a suspend function, so it can be called
     * outside a coroutine.
     */
    fun authenticator(): Authenticator

    suspend fun lastUpdated(): Date
}
