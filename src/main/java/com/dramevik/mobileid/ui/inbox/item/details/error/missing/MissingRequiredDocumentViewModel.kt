/*
 * Loads the SDK's enrollment candidates and keeps those whose document type and jurisdiction match
 * any missing credential identifier. It turns them into view data and exposes them as a StateFlow.
 * Loading starts once, from init on viewModelScope, and the flow stays empty until it finishes.
 * Navigation is delegated to DefaultNavigator, either to the enrollment activity in the
 * AddCredential flow or to finish the current flow.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentCandidateProvider
import com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentCandidateViewData
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentActivity
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentFlow
import com.dramevik.mobileid.sdk.wallet.CredentialType
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MissingRequiredDocumentViewModel(
    private val missingRequiredDocumentsData: MissingRequiredDocumentsData,
    private val candidateProvider: EnrollmentCandidateProvider,
    private val midSdkEnrollment: MidSdkEnrollment,
) : Navigator by DefaultNavigator(), ViewModel() {

    /**
     * Holds an empty list until initMissingDocuments replaces it with the filtered candidates.
     */
    private val _missingDocuments = MutableStateFlow<List<EnrollmentCandidateViewData>>(emptyList())
    val missingDocuments = _missingDocuments.asStateFlow()

    init {
        // Runs on viewModelScope, so the load is cancelled if the ViewModel is cleared before it
        // completes.
        viewModelScope.launch {
            initMissingDocuments()
        }
    }

    /**
     * The flow is passed under the key "enrollmentFlow", which the target activity has to read
     * under that same key.
     */
    fun navigateToEnrollmentActivity() {
        navigate(
            command = NavigationCommand.ToFlow(
                destination = EnrollmentActivity::class.java,
                arguments = mapOf(
                    "enrollmentFlow" to EnrollmentFlow.AddCredential
                )
            )
        )
    }

    fun finishFlow() {
        navigate(NavigationCommand.FinishFlow)
    }

    private suspend fun initMissingDocuments() {
        val enrollments = mutableListOf<EnrollmentCandidateViewData>()
        // A candidate is kept if at least one identifier matches, so duplicate identifiers never
        // add it twice. An empty identifier list yields no candidates. For example, identifiers
        // [A/X, B/Y] keep a candidate of type B in jurisdiction Y and drop one of type B in
        // jurisdiction X.
        midSdkEnrollment.enrollmentCandidates()
            .filter { enrollmentCandidate ->
                missingRequiredDocumentsData.missingCredentialIdentifiers.any { credentialIdentifier ->
                    credentialIdentifier.matches(enrollmentCandidate.credentialType)
                }
            }
            .forEach {
                enrollments.add(candidateProvider.getRemoteCredentialsViewData(it))
            }
        // The list is published in one update after it is fully built, so collectors never see a
        // partial result.
        _missingDocuments.update { enrollments }
    }

    /**
     * Both document type and jurisdiction must be equal. A matching type alone does not count.
     */
    private fun CredentialIdentifier.matches(credentialType: CredentialType) =
        this.documentType == credentialType.documentType
                && this.jurisdictionId == credentialType.jurisdictionId
}
