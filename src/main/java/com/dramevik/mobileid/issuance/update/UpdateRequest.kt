/*
 * Defines the request bodies for the different ways a credential can be updated, each a member of
 * the sealed UpdateRequest type so callers can handle every variant exhaustively. Gson serializes
 * each one through the @SerializedName keys, so the JSON field names are fixed by those
 * annotations and not by the Kotlin property names. Every variant carries a KeyBundle under
 * "keys". Each also has a secondary constructor that takes the bundle as a raw String and wraps it
 * in KeyBundle, so callers holding only the string form can build a request directly.
 */
package com.dramevik.mobileid.issuance.update

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.issuance.issuingauthority.SignedAssertion
import com.dramevik.mobileid.issuance.merkletree.Media
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import issuance.KeyBundle

/**
 * Being sealed, every variant is declared here, so a `when` over UpdateRequest needs no else
 * branch.
 */
sealed interface UpdateRequest {
    class MsoUpdate(
        @SerializedName("issuerAuth") val issuerAuth: String,
        @SerializedName("expireDate") val expireDate: String,
        @SerializedName("isoVersion") val isoVersion: String,
        @SerializedName("keys") val keys: KeyBundle,
    ) : UpdateRequest {
        /**
         * Takes the key bundle as a String and wraps it in KeyBundle before delegating to the
         * primary constructor.
         */
        constructor(issuerAuth: String, expireDate: String, isoVersion: String, keysBundle: String) : this(
            issuerAuth,
            expireDate,
            isoVersion,
            KeyBundle(keysBundle),
        )
    }

    /**
     * The property requestedDataGroups is written to JSON as "formats", not under its Kotlin name.
     */
    class NoSorUpdate(
        @SerializedName("userDataTree") val userDataTree: SignedTree,
        @SerializedName("media") val media: List<Media>,
        @SerializedName("signedAssertion") val signedAssertion: SignedAssertion,
        @SerializedName("keys") val keys: KeyBundle,
        @SerializedName("formats") val requestedDataGroups: Set<String>,
    ) : UpdateRequest {
        /**
         * Unlike the primary constructor, this one takes keysBundle before signedAssertion, so
         * positional callers must follow this order.
         */
        constructor(
            userDataTree: SignedTree,
            media: List<Media>,
            keysBundle: String,
            signedAssertion: SignedAssertion,
            requestedDataGroups: Set<String>,
        ) : this(userDataTree, media, signedAssertion, KeyBundle(keysBundle), requestedDataGroups)
    }

    /**
     * Carries the same tree, media, keys and formats as NoSorUpdate, but no signed assertion.
     */
    class SelfUpdate(
        @SerializedName("userDataTree") val userDataTree: SignedTree,
        @SerializedName("media") val media: List<Media>,
        @SerializedName("keys") val keys: KeyBundle,
        @SerializedName("formats") val requestedDataGroups: Set<String>,
    ) : UpdateRequest {
        constructor(
            userDataTree: SignedTree,
            media: List<Media>,
            keysBundle: String,
            requestedDataGroups: Set<String>,
        ) : this(userDataTree, media, KeyBundle(keysBundle), requestedDataGroups)
    }

    /**
     * Carries only the signed assertion, keys and formats, with no user data tree or media.
     */
    class SorUpdate(
        @SerializedName("signedAssertion") val signedAssertion: SignedAssertion,
        @SerializedName("keys") val keys: KeyBundle,
        @SerializedName("formats") val requestedDataGroups: Set<String>,
    ) : UpdateRequest {
        /**
         * The String bundle comes first here, while the primary constructor takes it second.
         */
        constructor(keysBundle: String, signedAssertion: SignedAssertion, requestedDataGroups: Set<String>) : this(
            signedAssertion,
            KeyBundle(keysBundle),
            requestedDataGroups,
        )
    }

    /**
     * Unlike the other variants, this one carries no data groups, only the identifiers and the
     * keys.
     */
    class AuthKeyUpdate(
        @SerializedName("midUid") val midUid: String,
        @SerializedName("credentialId") val credentialId: String,
        @SerializedName("keys") val keys: KeyBundle,
    ) : UpdateRequest {
        constructor(midUid: String, credentialId: String, keysBundle: String) : this(
            midUid,
            credentialId,
            KeyBundle(keysBundle),
        )
    }
}
