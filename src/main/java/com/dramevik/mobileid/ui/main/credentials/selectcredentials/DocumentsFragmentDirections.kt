package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R

class DocumentsFragmentDirections {

    companion object {
        /**
         * allowAddCredential defaults to false here as well as in the data class, so omitting it
         * gives the same result either way.
         */
        fun toDocumentDetails(
            credentialId: String,
            credentialName: String,
            documentType: String,
            jurisdictionId: String,
            allowAddCredential: Boolean = false
        ): NavDirections {
            return ToDocumentDetails(
                credentialId, credentialName,
                documentType, jurisdictionId, allowAddCredential
            )
        }

        fun toShareCredentialSelection(): NavDirections {
            return ActionOnlyNavDirections(R.id.toShareCredentialSelection)
        }

        fun toManageCredentialsDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.toManageCredentialsDialog)
        }

        /**
         * toRoot and toError delegate to DocumentNavigationDirections, so their action ids come
         * from that shared set of directions rather than from this fragment's ids.
         */
        fun toRoot(): NavDirections {
            return DocumentNavigationDirections.toRoot()
        }

        fun toError(tag: String, type: ErrorDialogType): NavDirections {
            return DocumentNavigationDirections.toError(tag, type)
        }
    }

    data class ToDocumentDetails(
        val credentialId: String,
        val credentialName: String,
        val documentType: String,
        val jurisdictionId: String,
        val allowAddCredential: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.toDocumentDetails

        /**
         * Each read builds a new Bundle, so edits to a returned Bundle are not kept; the
         * destination must read these exact literal keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("credentialId", this.credentialId)
                result.putString("credentialName", this.credentialName)
                result.putString("documentType", this.documentType)
                result.putString("jurisdictionId", this.jurisdictionId)
                result.putBoolean("allowAddCredential", this.allowAddCredential)
                return result
            }
    }
}
