/*
 * Decides the next screen once credentials are available. With several credentials it opens the
 * document list. With a single one it looks up the display name and opens that credential's
 * details directly. Navigation is delegated to DefaultNavigator, so each navigate call emits a
 * NavigationCommand for the host to act on.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mid.issuancerepository.getSafeJurisdictionId
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.credentials.details.GetCredentialDisplayNameUseCase

internal class DocumentsLoaderViewModel(
    private val credentialsAdapter: CredentialsAdapter,
    private val getCredentialDisplayNameUseCase: GetCredentialDisplayNameUseCase
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by com.dramevik.mobileid.common.log.LoggerFactory.invoke()

    /**
     * Starts visible, and nothing in this class sets it to false.
     */
    val loaderVisible: LiveData<Boolean> = LoaderLiveData().apply {
        value = true
    }

    /**
     * The multiple check runs before the single check. If neither holds, for example when there
     * are no credentials, no navigation command is emitted.
     */
    suspend fun navigateToScreenBasedOnCredentialsSize() {
        log.d("Navigate to screen based on credentials")
        when {
            credentialsAdapter.isMultipleCredentials() -> toDocuments()
            credentialsAdapter.isSingleCredential() -> {
                // first() throws on an empty collection, so this relies on the single-credential
                // check guaranteeing exactly one entry.
                val credential = credentialsAdapter.getCredentials().values.first()
                val credentialId = credential.id
                val credentialName = getCredentialDisplayNameUseCase.invoke(credentialId)
                // The id, name, document type and jurisdiction become navigation arguments. Type
                // and jurisdiction come from the getSafe helpers, not from raw attribute reads.
                toStandaloneDocumentDetails(
                    CredentialBaseInfo(
                        credentialId,
                        credentialName
                    ),
                    credential.attributes.getSafeDocumentType(),
                    credential.attributes.getSafeJurisdictionId()
                )
            }
        }
    }

    private fun toDocuments() = navigate(
            NavigationCommand.To(DocumentsLoaderFragmentDirections.toDocuments())
        )

    private fun toStandaloneDocumentDetails(
        credentialBaseInfo: CredentialBaseInfo,
        documentType: String,
        jurisdictionId: String,
    ) {
        navigate(
            NavigationCommand.To(
                DocumentsLoaderFragmentDirections.toStandaloneDocumentDetails(
                    credentialBaseInfo.id,
                    credentialBaseInfo.name,
                    documentType,
                    jurisdictionId
                )
            )
        )
    }
}
