/*
 * Models the JSON fields of a scanned online-authentication QR code and decides whether it is
 * usable. isValid requires every listed field to be present and non-empty. It then requires
 * levelOfApproval, derived from the first acr entry, to be 2, 3 or 4. aud, state and scope_claims
 * stay public because CreateClaimsBody reads them to build claim requests.
 */
package com.dramevik.mid.claims.model

import com.google.gson.annotations.SerializedName

data class OxPush2QrCode(
        @SerializedName("iat")
        private val createdDate: String?,
        @SerializedName("amr")
        private val amrList: List<String>?,
        @SerializedName("aud_name")
        private val audName: String?,
        @SerializedName("aud")
        val aud: String?,
        @SerializedName("acr")
        private val acrList: List<String>?,
        @SerializedName("scope")
        private val scopeList: List<String>?,
        @SerializedName("state")
        val state: String,
        @SerializedName("scope_claims")
        val scopeClaimsList: List<String>?
) : OnlineAuthenticationQrCode {
    /**
     * Returns false for no arguments, for any null, and for any empty List or CharSequence.
     * Arguments of other types pass as long as they are non-null.
     */
    private fun areAllNotEmpty(vararg params: Any?): Boolean {
        if (params.isEmpty()) {
            return false
        }
        for (param in params) {
            if (param == null) {
                return false
            }
            @Suppress("UNCHECKED_CAST")
            (param as? List<Any?>)?.let {
                if (it.isEmpty()) {
                    return false
                }
            }
            @Suppress("UNCHECKED_CAST")
            (param as? CharSequence)?.let {
                if (it.isEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Only the first acr entry counts. A null or empty list yields 0, and so does a parsed value
     * outside 2..4, such as "loa-5".
     */
    val levelOfApproval: Int
        get() = acrList?.takeIf {
            it.isNotEmpty()
        }?.let {
            // Expects an entry like "loa-3" to become 3; text that is not a number after the
            // prefix is removed gives 0.
            val acrStringValue = acrList[0].replace("loa-", "")

            val acrIntValue = acrStringValue.toIntOrNull() ?: 0

            if (acrIntValue in 2..4) {
                acrIntValue
            } else {
                0 // not supported acr value
            }
        } ?: 0

    /**
     * scope_claims is not among the checked fields, so a code can pass with no claims at all.
     */
    override fun isValid(): Boolean =
            areAllNotEmpty(createdDate, amrList, audName, aud, acrList, scopeList, state) &&
                    levelOfApproval > 0
}
