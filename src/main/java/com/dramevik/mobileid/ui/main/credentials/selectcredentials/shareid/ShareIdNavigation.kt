/*
 * Decides where selecting a credential for ID sharing leads. If the credential's MSO update is in
 * progress, it returns the supplied in-progress destination. Otherwise it launches
 * ShareIdActivity, passing the credential id, name, document type and jurisdiction. One overload
 * reads these values from CredentialData and suspends. The other takes them already extracted.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid

import androidx.navigation.NavDirections
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mid.issuancerepository.getSafeJurisdictionId
import com.dramevik.mobileid.common.credential.CredentialIdentifier
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.mso.api.MsoStatus
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo

object ShareIdNavigation {

    suspend fun getIsoNavigationCommand(
        credential: CredentialData,
        locale: String,
        msoUpdateInProgressNavDirections: NavDirections,
    ): NavigationCommand =
        if (credential.mso.msoStatus() == MsoStatus.IN_PROGRESS) {
            NavigationCommand.To(msoUpdateInProgressNavDirections)
        } else {
            // The name is looked up for the given locale string, so the caller's language decides
            // which friendly name is sent.
            val documentName =
                credential.getFriendlyNameFor(locale)
            val documentType =
                credential.attributes.getSafeDocumentType()
            val jurisdiction =
                credential.attributes.getSafeJurisdictionId()
            NavigationCommand.ToFlow(
                destination = ShareIdActivity::class.java,
                arguments = mapOf(
                    "credentialId" to credential.id,
                    "credentialName" to documentName,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdiction
                )
            )
        }


    /**
     * This overload does not suspend, because the status, name and identifiers are already
     * supplied by the caller.
     */
    fun getIsoNavigationCommand(
        credentialBaseInfo: CredentialBaseInfo,
        credentialIdentifier: CredentialIdentifier,
        msoStatus: MsoStatus,
        msoUpdateInProgressNavDirections: NavDirections,
    ): NavigationCommand {
        val id = credentialBaseInfo.id
        val name = credentialBaseInfo.name
        val documentType = credentialIdentifier.documentType.orEmpty()
        val jurisdictionId = credentialIdentifier.jurisdictionId.orEmpty()

        // Uses the same rule as the suspend overload, so both entry points send an in-progress
        // credential to the same kind of destination.
        return if (msoStatus == MsoStatus.IN_PROGRESS) {
            NavigationCommand.To(msoUpdateInProgressNavDirections)
        } else {
            NavigationCommand.ToFlow(
                destination = ShareIdActivity::class.java,
                arguments = mapOf(
                    "credentialId" to id,
                    "credentialName" to name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId
                )
            )
        }
    }
}
