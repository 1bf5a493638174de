/*
 * Identifies a credential by document type and jurisdiction, and can be passed between Android
 * components as a Parcelable. Instances come only from create, which rejects null fields.
 */
package com.dramevik.mobileid.common.credential

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CredentialIdentifier private constructor(val documentType: String?, val jurisdictionId: String?) : Parcelable {

    companion object {
        fun create(documentType: String?, jurisdictionId: String?): CredentialIdentifier {
            requireNotNull(documentType) { "Document Type cannot be null." }
            requireNotNull(jurisdictionId) { "Jurisdiction Id cannot be null." }

            return CredentialIdentifier(documentType, jurisdictionId)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is CredentialIdentifier) {
            false
        } else documentType == other.documentType && jurisdictionId == other.jurisdictionId
    }

    override fun hashCode(): Int {
        // The hash depends only on the class, so any two equal identifiers share a hash, as equals
        // requires.
        return javaClass.hashCode()
    }
}
