/*
 * Sealed set of request payload variants, with each field mapped to its JSON key through Gson's
 * @SerializedName. Claims and CIBA both satisfy ClaimsRequestData by returning their stored
 * fields, and they decode their credential types from an embedded JSON array string on demand.
 * Update and Other carry a midUid along with a flag, set at construction, telling whether a
 * non-empty custom message is present.
 */
package com.dramevik.mid.requests.model

import com.google.gson.annotations.SerializedName
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion
import java.util.UUID

sealed class RequestData {

    data class Custom(val metadata: Map<String, String>) : RequestData()

    /**
     * The relying party's client id is read from the JSON key rpClientId, not clientId. The ppid,
     * client name and logo URL may be absent.
     */
    data class Claims(
        @SerializedName("amr")
        override val amr: List<String>,
        @SerializedName("rpClientId")
        val clientId: String,
        @SerializedName("clientName")
        val clientName: String?,
        @SerializedName("clientLogoUrl")
        val clientLogoUrl: String?,
        @SerializedName("requestedClaimNames")
        val requestedClaimNames: Set<String>,
        @SerializedName("credentialTypes")
        private val credentialTypesJson: String?,
        @SerializedName("sessionId")
        val sessionId: String,
        @SerializedName("ppid")
        val ppid: UUID?,
        @SerializedName("customMessage")
        override val customMessage: String?
    ) : RequestData(), ClaimsRequestData, CustomMessageHolder {

        override fun clientId(): String = clientId

        override fun clientLogoUrl(): String? = clientLogoUrl

        override fun clientName(): String? = clientName

        // Credential types arrive as a JSON array string; duplicates are dropped.
        override fun credentialTypes(): Set<RequestCredentialType> {
            // Nothing is cached, so each call parses the string again with a fresh Json instance.
            // A null field, or the JSON literal null, gives an empty set. For example, the string
            // ["A","A"] yields the set {A}.
            return credentialTypesJson
                ?.let { Json().gson.fromJson(it, Array<RequestCredentialType>::class.java) }
                ?.distinct()
                ?.toSet()
                ?: emptySet()
        }

        override fun requestedClaimNames(): Set<String> = requestedClaimNames

    }

    /**
     * Shares the client, amr, claim and credential fields with Claims, but replaces sessionId and
     * ppid with acr, session, source and authorizePath.
     */
    data class CIBA(
        @SerializedName("rpClientId")
        val clientId: String,
        @SerializedName("clientName")
        val clientName: String?,
        @SerializedName("clientLogoUrl")
        val clientLogoUrl: String?,
        @SerializedName("acr")
        val acr: String,
        @SerializedName("session")
        val session: String,
        @SerializedName("amr")
        override val amr: List<String>,
        @SerializedName("credentialTypes")
        private val credentialTypesJson: String?,
        @SerializedName("requestedClaimNames")
        val requestedClaimNames: Set<String>,
        @SerializedName("source")
        val source: String,
        @SerializedName("authorizePath")
        val authorizePath: String,
        @SerializedName("customMessage")
        override val customMessage: String?
    ) : RequestData(), ClaimsRequestData, CustomMessageHolder {

        override fun clientId(): String = clientId

        override fun clientLogoUrl(): String? = clientLogoUrl

        override fun clientName(): String? = clientName

        // Credential types arrive as a JSON array string; duplicates are dropped.
        override fun credentialTypes(): Set<RequestCredentialType> {
            // Decodes the same way as Claims: a null string gives an empty set, and the string is
            // parsed again on every call.
            return credentialTypesJson
                ?.let { Json().gson.fromJson(it, Array<RequestCredentialType>::class.java) }
                ?.distinct()
                ?.toSet()
                ?: emptySet()
        }

        override fun requestedClaimNames(): Set<String> = requestedClaimNames

    }

    /**
     * Internal, so it is visible only within its module.
     */
    internal data class Update(
        @SerializedName("signedAssertion")
        val signedAssertion: SignedAssertion,
        @SerializedName("customMessage")
        override val customMessage: String?,
        @SerializedName("mtRequiredOnUpdate")
        val mtRequiredOnUpdate: Boolean,
        @SerializedName("midUid")
        val mIdUid: String
    ) : RequestData(), CustomMessageHolder {

        /**
         * For example, both null and "" give false, while " " gives true.
         */
        val hasCustomMessage: Boolean = !customMessage.isNullOrEmpty()
    }

    data class Other(
        @SerializedName("customMessage")
        override val customMessage: String?,
        @SerializedName("midUid")
        val mIdUid: String
    ) : RequestData(), CustomMessageHolder {
        /**
         * Follows the same rule as Update: null or empty means false, and any other string, even
         * whitespace, means true.
         */
        val hasCustomMessage: Boolean = !customMessage.isNullOrEmpty()
    }

}
