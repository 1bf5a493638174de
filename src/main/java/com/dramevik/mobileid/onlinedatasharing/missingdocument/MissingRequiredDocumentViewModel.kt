package com.dramevik.mobileid.onlinedatasharing.missingdocument

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.credential.CredentialIdentifier
import com.dramevik.mobileid.common.credential.EnrollmentCandidateProvider
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.wallet.CredentialType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MissingRequiredDocumentViewModel(
    private val missingRequiredDocumentsData: MissingRequiredDocumentsData,
    private val candidateProvider: EnrollmentCandidateProvider,
    private val midSdkEnrollment: MidSdkEnrollment
) : ViewModel(), Navigator {

    private val navigatorDelegate: DefaultNavigator = DefaultNavigator()
    private val _missingDocumentsViewState =
        MutableStateFlow<MissingRequiredDocumentsViewState>(MissingRequiredDocumentsViewState.Empty)
    val missingDocumentsViewState: StateFlow<MissingRequiredDocumentsViewState> = _missingDocumentsViewState.asStateFlow()

    init {
        initMissingDocuments()
    }

    private fun initMissingDocuments() = viewModelScope.launch(Dispatchers.IO) {
        val missingDocuments = midSdkEnrollment.enrollmentCandidates()
            .filter { candidate ->
                missingRequiredDocumentsData.missingCredentialIdentifiers.any { it.matches(candidate.credentialType) }
            }.map { candidateProvider.getRemoteCredentialsViewData(it) }

        _missingDocumentsViewState.update {
            MissingRequiredDocumentsViewState.Data(missingDocuments)
        }
    }

    /**
     * Compares [CredentialIdentifier] with [CredentialType]
     */
    private fun CredentialIdentifier.matches(credentialType: CredentialType): Boolean {
        return documentType == credentialType.documentType
                && jurisdictionId == credentialType.jurisdictionId
    }

    fun close() {
        navigate(NavigationCommand.Back)
    }

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = navigatorDelegate.navigationCommands

    override fun navigate(directions: NavDirections) = navigatorDelegate.navigate(directions)

    override fun navigate(command: NavigationCommand) = navigatorDelegate.navigate(command)

    override fun navigateToUrl(url: String) = navigatorDelegate.navigateToUrl(url)
}
