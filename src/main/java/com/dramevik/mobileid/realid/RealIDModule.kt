/*
 * Assembles the Koin module for the Real ID feature. Services, repositories and stores are
 * registered as singletons, screen view models through the viewModel DSL, and one entry as a
 * factory. Each entry delegates to a Definition object that is called with the current scope and
 * parameters, so the dependency wiring lives in those objects and not here. The caller's
 * configuration is bound as a single and is also passed straight to the three definitions that
 * take it at construction. Two helpers give definitions the feature's shared-preferences file and
 * its encrypted scan-photo directory.
 */
package com.dramevik.mobileid.realid

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object RealIDModule {
    /**
     * This is the name of the preferences file behind sharedPrefs. Changing it points the feature
     * at a different file, and data stored under the old name is no longer read.
     */
    const val REAL_ID_SHARED_PREFS_FILE_NAME = "real_id_shared_prefs"

    /**
     * Singles are created lazily on first request, so the order of registration does not matter. A
     * dependency that is missing only fails when something first resolves it.
     */
    fun module(configuration: RealIDConfiguration): Module = module {
        single { RealIdDatabaseDefinition(this, it) }
        single { DocumentRepositoryDefinition(this, it) }
        // Binds the caller-supplied configuration so that definitions can resolve
        // RealIDConfiguration by type.
        single { configuration }
        single { ApplicationDataDefinition(this, it) }
        single { DocumentDataServiceDefinition(this, it) }
        single { RealIDRequirementsServiceDefinition(this, it) }
        single { RealIdServiceDefinition(this, it) }
        single { RealIDSurveyServiceDefinition(this, it) }
        single { RealIDReviewServiceDefinition(this, it) }
        single { ApplicationStatusDefinition(this, it) }
        single { RealIDFeatureDefinition(this, it) }
        single { RealIDAnalyticsEventSenderDefinition(this, it) }
        single { PhotoStoreDefinition(this, it) }
        single { RegistratorDataDefinition(this, it) }
        single { RealIDUnenrollServiceDefinition(this, it) }
        single { RealIDIdentityAcceptedDocumentsDataDefinition(this, it) }
        single { RealIDTwoProofsOfResidencyAcceptedDocumentsDefinition(this, it) }
        single { RealIDLegalPresenceAcceptedDocumentsDefinition(this, it) }
        single { RealIDNameChangeAcceptedDocumentsDefinition(this, it) }
        single { RealIDSocialSecurityNumberAcceptedDocumentsDefinition(this, it) }
        // A viewModel entry creates an instance per ViewModelStoreOwner and keeps it for that
        // owner's lifetime. This differs from the process-wide singles above.
        viewModel { RealIDExpirationViewModelDefinition(this, it) }
        viewModel { RealIDDebugViewModelDefinition(this, it) }
        viewModel { RealIDRequirementsViewModelDefinition(this, it) }
        // This definition takes the configuration as a constructor argument instead of resolving
        // it from the scope.
        viewModel { RealIDGettingReadyViewModelDefinition(configuration)(this, it) }
        viewModel { RealIDSurveyViewModelDefinition(this, it) }
        viewModel { RealIDReviewViewModelDefinition(this, it) }
        viewModel { RealIDReviewDocumentViewModelDefinition(this, it) }
        viewModel { RealIDIneligibleForSSNViewModelDefinition(this, it) }
        viewModel { RealIDSendApplicationDeclineDialogViewModelDefinition(this, it) }
        viewModel { RealIDCongratulationsViewModelDefinition(this, it) }
        viewModel { RealIDCredentialViewModelDefinition(this, it) }
        viewModel { RealIDAcceptedDocumentsViewModelDefinition(configuration)(this, it) }
        viewModel { RealIDInformationViewModelDefinition(this, it) }
        viewModel { RealIDBirthCertificateCompleteDataViewModelDefinition(this, it) }
        viewModel { RealIDPassportCompleteDataViewModelDefinition(this, it) }
        viewModel { RealIDCertificateOfNaturalizationDefinition(this, it) }
        viewModel { RealIDPermanentResidentCardCompleteDataDefinition(this, it) }
        viewModel { RealIDNameChangeCompleteDataViewModelDefinition(this, it) }
        viewModel { RealIDSocialSecurityCardCompleteDataViewModelDefinition(this, it) }
        viewModel { RealIDTwoProofsCompleteDataViewModelDefinition(this, it) }
        viewModel { RealIDOtherCompleteDataDefinition(this, it) }
        viewModel { RealIDRemoveDocumentViewModelDefinition(this, it) }
        viewModel { RealIDConfigViewModelDefinition(this, it) }
        viewModel { RealIDSignatureDefinition(this, it) }
        viewModel { RealIDSendApplicationDefinition(configuration)(this, it) }
        viewModel { RealIDDataTransferViewModelDefinition(this, it) }
        viewModel { RealIDScanViewModelDefinition(this, it) }
        // Registered as a factory, so Koin runs CompleteDataInformationFactory on every request
        // instead of caching the result.
        factory { CompleteDataInformationFactory(this, it) }
    }

    /**
     * Each call asks CacheModule for a crypto files cache in the real_id_scans directory. Every
     * definition that uses this helper works on the same scan-photo files.
     */
    internal fun photoCryptoFiles(scope: Scope): Cache = CacheModule.cryptoFiles(scope, dirName = "real_id_scans")
    /**
     * Gives ApplicationData the shared-preferences cache stored under
     * REAL_ID_SHARED_PREFS_FILE_NAME.
     */
    internal fun sharedPrefs(scope: Scope): Cache = CacheModule.sharedPrefs(scope, fileName = REAL_ID_SHARED_PREFS_FILE_NAME)
}
