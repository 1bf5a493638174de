/*
 * Assembles DocumentsViewModel from eleven arguments: ten are resolved directly from the Koin
 * scope, and one is a RenderDocument constructed inline. The inline renderer still uses the
 * scope's CredentialsAdapter, but the renderer itself is not a Koin binding, so it cannot be
 * swapped or shared through the scope. The arguments are positional and must follow the
 * DocumentsViewModel constructor order exactly.
 */
package com.dortavan.eid.di

import com.dramevik.mid.MidSdkStatus
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.ui.main.credentials.details.GetCredentialDisplayNameUseCase
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import com.dramevik.mobileid.ui.main.privacy.configuration.PrivacyContextConfigurationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * If any of these bindings is missing, scope.get throws, so no view model is built at all rather
 * than one with a partial set of dependencies.
 */
object DocumentsViewModelDefinition : Function2<Scope, ParametersHolder, DocumentsViewModel> {
    // The renderer gets its own Json instance rather than the shared one.
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentsViewModel =
      DocumentsViewModel(scope.get<EnrollmentController>(), scope.get<PrivacyContextConfigurationService>(), scope.get<ResourcesProvider>(), RenderDocument(scope.get<CredentialsAdapter>(), Json()), scope.get<ServerTimestampStore>(), scope.get<CredentialsService>(), scope.get<LocaleFromResources>(), scope.get<MidSdkStatus>(), scope.get<CredentialsLockedService>(), scope.get<GetCredentialDisplayNameUseCase>(), scope.get<AppFeaturesObjects>())
}
