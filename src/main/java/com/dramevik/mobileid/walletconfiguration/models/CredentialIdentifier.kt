/*
 * Identifies a credential by document type and jurisdiction id, and is Parcelable so it can pass
 * between Android components. Instances are built only through create, which rejects null values.
 */
package com.dramevik.mobileid.walletconfiguration.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class CredentialIdentifier private constructor(
    public val documentType: String,
    public val jurisdictionId: String,
) : Parcelable {
    /**
     * Equality is by value on both fields, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        return other is CredentialIdentifier &&
            other.documentType == documentType &&
            other.jurisdictionId == jurisdictionId
    }

    /**
     * Every instance returns its class's hash, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    public companion object {
        public fun create(
            documentType: String?,
            jurisdictionId: String?,
        ): CredentialIdentifier {
            // requireNotNull throws IllegalArgumentException with this message, then smart-casts
            // the value to String.
            requireNotNull(documentType) { "Document Type cannot be null." }
            requireNotNull(jurisdictionId) { "Jurisdiction Id cannot be null." }
            return CredentialIdentifier(documentType, jurisdictionId)
        }
    }
}
