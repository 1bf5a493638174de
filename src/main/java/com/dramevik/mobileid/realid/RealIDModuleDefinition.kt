/*
 * Registers the real ID feature's dependencies in a Koin module so that other code can obtain them
 * by type. Calling an instance with a Module adds three kinds of definitions: singles, of which
 * one instance is shared by every requester; viewModel entries, created per ViewModel owner; and
 * one factory, which builds a new object on every request. Constructor arguments are filled by
 * get(), which looks up a registered definition by the parameter's type. The only value not
 * resolved through Koin is the RealIDConfiguration given to the constructor, which is passed
 * straight to the view models that need it.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import com.dramevik.mobileid.realid.featureregistry.RegistratorData
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.RealIDUnenrollService
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.store.PhotoStore
import com.dramevik.mobileid.realid.ui.RealIDConfigurationViewModel
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpirationViewModel
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel
import com.dramevik.mobileid.realid.ui.component.scan.RealIDScanViewModel
import com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.RealIDIdentityAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments.RealIDLegalPresenceAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments.RealIDNameChangeAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments.RealIDSocialSecurityNumberAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationDeclineDialogViewModel
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel
import com.dramevik.mobileid.realid.ui.flow.twoproofs.RealIDTwoProofsOfResidencyAcceptedDocumentsViewData
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel
import com.dramevik.mobileid.realid.ui.review.RealIDReviewService
import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDConfigViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyViewModel
import com.dramevik.mobileid.realid.ui.transfer.RealIDDataTransferViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Class defining dependencies for real id module.
 */
class RealIDModuleDefinition(
    private val configuration: RealIDConfiguration,
) : (Module) -> Unit {
    /**
     * Implementing (Module) -> Unit makes this instance callable with a Module, and the call only
     * adds definitions without returning anything. Koin resolves definitions lazily when they are
     * requested, so the order of the entries below does not affect which instances are built.
     */
    override fun invoke(module: Module) {
        with(module) {
            // RealIdDatabase is written without parentheses, so the single holds that object
            // itself rather than a newly constructed instance.
            single { RealIdDatabase }
            // androidContext() works only when the Koin application was started with an Android
            // context. Otherwise resolution fails the first time this single is requested, and the
            // same applies to every other entry that calls it.
            single { DocumentRepository(androidContext()) }
            single { RegistratorData() }
            // These accepted-documents data holders are singles, so every view model that receives
            // one shares the same instance and sees the changes the others make.
            single { RealIDIdentityAcceptedDocumentsData() }
            single { RealIDTwoProofsOfResidencyAcceptedDocumentsViewData() }
            single { RealIDNameChangeAcceptedDocumentsViewData() }
            single { RealIDLegalPresenceAcceptedDocumentsViewData() }
            single { RealIDSocialSecurityNumberAcceptedDocumentsViewData() }
            single { PhotoStore() }
            // ApplicationData and ApplicationStatus are singles as well, which lets separate
            // screens of the flow read and write the same application state.
            single { ApplicationData() }
            single { DocumentDataService(androidContext()) }
            single { RealIDRequirementsService() }
            single { RealIdService(androidContext()) }
            single { RealIDSurveyService(androidContext()) }
            single { RealIDReviewService() }
            single { ApplicationStatus() }
            // get() resolves whatever type RealIDFeature's constructor parameter declares, from
            // this module or from any other module loaded into the same Koin application.
            single { RealIDFeature(get()) }
            single { RealIDAnalyticsEventSender(get()) }
            // viewModel entries create one instance per ViewModelStoreOwner, and that instance
            // survives configuration changes. A different screen or owner gets its own instance,
            // while the singles it depends on stay shared.
            viewModel { RealIDExpirationViewModel(get()) }
            viewModel { RealIDDebugViewModel(androidContext(), get()) }
            viewModel { RealIDRequirementsViewModel(get(), get(), get()) }
            viewModel { RealIDReviewViewModel(get()) }
            viewModel { RealIDDataTransferViewModel(get(), get()) }
            viewModel { RealIDCredentialViewModel(get(), get()) }
            viewModel { RealIDSendApplicationDeclineDialogViewModel(get()) }
            viewModel { RealIDConfigViewModel(get()) }
            viewModel { RealIDSurveyViewModel(get(), get()) }
            // configuration is the constructor property captured by this lambda. It is passed
            // directly because it is not registered as a definition here, so get() could not
            // supply it.
            viewModel { RealIDConfigurationViewModel(get(), configuration) }
            viewModel { RealIDAcceptedDocumentsViewModel(get(), configuration) }
            viewModel { RealIDGettingReadyViewModel(get(), get(), configuration) }
            viewModel { RealIDInformationViewModel(get()) }
            viewModel { RealIDBirthCertificateCompleteDataViewModel(get(), get()) }
            viewModel { RealIDRemoveDocumentViewModel(get(), get()) }
            viewModel { RealIDPassportCompleteDataViewModel(get()) }
            viewModel { RealIDReviewDocumentViewModel(get(), get()) }
            viewModel { RealIDCongratulationsViewModel(get(), get()) }
            viewModel { RealIDNameChangeCompleteDataViewModel(get()) }
            viewModel { RealIDTwoProofsCompleteDataViewModel(get(), get()) }
            viewModel { RealIDSocialSecurityCardCompleteDataViewModel(get(), androidContext()) }
            viewModel { RealIDScanViewModel(get(), get(), get()) }
            viewModel { RealIDIneligibleForSSNViewModel(get()) }
            // factory returns a new CompleteDataInformation on every request, so callers never
            // share one instance, unlike the singles above.
            factory { CompleteDataInformation(get()) }
            // This single is declared between view models, but because resolution is lazy, the
            // services it needs only have to be registered somewhere by the time it is first
            // requested.
            single { RealIDUnenrollService(get(), get()) }
            viewModel { RealIDPermanentResidentCardCompleteDataViewModel(get()) }
            viewModel { RealIDOtherCompleteDataViewModel(get(), get(), get()) }
            viewModel { RealIDCertificateOfNaturalizationViewModel(get(), get()) }
            // The seven get() calls are each resolved by the type of the constructor parameter in
            // that position, and configuration fills the last parameter.
            viewModel {
                RealIDSendApplicationViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    configuration,
                )
            }
            // This is the last definition added to the module before invoke returns.
            viewModel { RealIDSignatureViewModel(get(), get()) }
        }
    }
}
