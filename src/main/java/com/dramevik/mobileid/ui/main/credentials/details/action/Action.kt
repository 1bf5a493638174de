/*
 * Defines the fixed set of actions a document details screen can run. Each action takes a
 * navigation callback when it is built. When run, it hands that callback one NavigationCommand
 * made from the credential info, document type and jurisdiction id. ActionMapper chooses which
 * subclass to create.
 */
package com.dramevik.mobileid.ui.main.credentials.details.action

import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.ui.main.credentials.EnrollmentLoaderActivity
import com.dramevik.mobileid.ui.main.credentials.details.DocumentDetailsFragmentDirections
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.privacy.PrivacyActivity

sealed class Action : DocumentDetailsAction {
    /**
     * Fallback for unmapped ids: run ignores its arguments and sends no navigation.
     */
    internal object UnknownAction : Action() {
        override suspend fun run(
            credentialBaseInfo: CredentialBaseInfo,
            documentType: String, jurisdictionId: String
        ) {
        }
    }

    /**
     * Starts the enrollment flow; the credential, document type and jurisdiction arguments are not
     * used.
     */
    class AddCredential(val navigation: (NavigationCommand) -> Unit) : Action() {
        override suspend fun run(
            credentialBaseInfo: CredentialBaseInfo,
            documentType: String, jurisdictionId: String
        ) = navigation(NavigationCommand.ToFlow(EnrollmentLoaderActivity::class.java))
    }

    class WalletMenuAction(private val navigation: (NavigationCommand) -> Unit) : Action() {
        override suspend fun run(
            credentialBaseInfo: CredentialBaseInfo,
            documentType: String,
            jurisdictionId: String
        ) = navigation(
            NavigationCommand.To(
                DocumentDetailsFragmentDirections.toMenu(
                    credentialBaseInfo.id,
                    credentialBaseInfo.name,
                    documentType,
                    jurisdictionId
                )
            )
        )
    }

    /**
     * Opens the privacy flow with the arguments as extras under fixed keys;
     * privacyDirectNavigation is always false from this action.
     */
    class PrivacyFilterAction(private val navigation: (NavigationCommand) -> Unit) : Action() {
        override suspend fun run(
            credentialBaseInfo: CredentialBaseInfo,
            documentType: String, jurisdictionId: String
        ) = navigation(
            NavigationCommand.ToFlow(
                PrivacyActivity::class.java,
                mapOf(
                    "credentialId" to credentialBaseInfo.id,
                    "credentialName" to credentialBaseInfo.name,
                    "documentType" to documentType,
                    "jurisdictionId" to jurisdictionId,
                    "privacyDirectNavigation" to false
                )
            )
        )
    }

}
