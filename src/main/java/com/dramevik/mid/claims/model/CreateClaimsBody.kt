/*
 * Builds the Gson-serialized request body that asks for claims for a scanned QR session. The
 * secondary constructor maps an OxPush2QrCode and a caller-supplied identifier value onto the
 * primary fields. A null claim list or audience becomes empty, and the time to live is fixed at
 * minutes. equals, hashCode and toString are written by hand over every field, including the
 * constant expiration.
 */
package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName
import requests.TimeToLive
import requests.TimeUnit
import requests.UserIdentifier

class CreateClaimsBody(
    @SerializedName("claimNames") val claimNames: List<String>,
    @SerializedName("source") val source: Source,
    @SerializedName("session") val session: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("loa") val loa: Int,
    @SerializedName("userIdentifier") val userIdentifier: UserIdentifier,
    @SerializedName("timeToLive") val timeToLive: TimeToLive
) {

    /**
     * Every instance holds the same empty string, yet Gson still writes it out. It takes part in
     * equals and hashCode, though it can never make two bodies differ.
     */
    @SerializedName("expiration")
    val expiration = ""

    /**
     * loa comes from levelOfApproval, so it is 0 unless the first acr entry parses to 2, 3 or 4.
     * For example, an acr of "loa-3" gives loa 3.
     */
    constructor(
        oxPush2Request: OxPush2QrCode,
        userIdentifierValue: String,
        source: Source
    ) : this(
        claimNames = oxPush2Request.scopeClaimsList.orEmpty(),
        source = source,
        session = oxPush2Request.state.orEmpty(),
        clientId = oxPush2Request.aud.orEmpty(),
        loa = oxPush2Request.levelOfApproval,
        userIdentifier = UserIdentifier(userIdentifierValue),
        timeToLive = TimeToLive(TimeUnit.MINUTES)
    )

    /**
     * Gson writes each constant as its literal name, WEB or MOBILE.
     */
    enum class Source {
        @SerializedName("WEB")
        WEB,

        @SerializedName("MOBILE")
        MOBILE
    }

    /**
     * Checks all seven constructor fields plus expiration, the same set hashCode folds, so equal
     * bodies always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateClaimsBody) {
            return false
        }
        if (claimNames != other.claimNames) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (session != other.session) {
            return false
        }
        if (clientId != other.clientId) {
            return false
        }
        if (loa != other.loa) {
            return false
        }
        if (userIdentifier != other.userIdentifier) {
            return false
        }
        if (timeToLive != other.timeToLive) {
            return false
        }
        if (expiration != other.expiration) {
            return false
        }

        return true
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 at each step; loa,
     * already an Int, is added directly.
     */
    override fun hashCode(): Int {
        var result = claimNames.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + session.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + loa
        result = 31 * result + userIdentifier.hashCode()
        result = 31 * result + timeToLive.hashCode()
        result = 31 * result + expiration.hashCode()

        return result
    }

    override fun toString(): String {
        return "CreateClaimsBody(claimNames=$claimNames, source=$source, session=$session, " +
                "clientId=$clientId, loa=$loa, userIdentifier=$userIdentifier, " +
                "timeToLive=$timeToLive, expiration=$expiration)"
    }
}
