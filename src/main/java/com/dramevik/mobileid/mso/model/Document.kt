/*
 * Holds one Gson-mapped document as a map from namespaces to attribute strings, plus an issuerAuth
 * string. Lookups go through the private get and then getAttribute, and the two require methods
 * turn a missing value into a RuntimeException.
 */
package com.dramevik.mobileid.mso.model

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("nameSpaces")
    val nameSpaces: Map<String, Map<String, String>>?,
    @SerializedName("issuerAuth")
    val issuerAuth: String?
) {
    private operator fun get(namespace: String): Map<String, String>? {
        nameSpaces?.let { ns ->
            if (ns.containsKey(namespace)) {
                return ns[namespace]
            }
        }
        return null
    }

    /**
     * Returns null when nameSpaces, the namespace or the attribute is missing, so callers cannot
     * tell these cases apart.
     */
    fun getAttribute(namespace: String, attribute: String): String? {
        get(namespace)?.let { ns ->
            if (ns.contains(attribute)) {
                return ns[attribute]
            }
        }
        return null
    }

    fun requireExpiryDate() =
        getAttribute("org.iso.18013.5.1", "expiry_date")
            ?: throw RuntimeException("Missing document \"expiry_date\" attribute!")

    fun requireIssuerAuth() =
        this.issuerAuth ?: throw RuntimeException("Missing document \"issuerAuth\" value!")
}
