/*
 * Builds the MainFlowIssuerUnenrollmentController from the credentials adapter and locale
 * resources; the side-flow controller takes only the adapter.
 */
package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.MainFlowIssuerUnenrollmentController
import com.dramevik.mobileid.locale.LocaleFromResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainFlowIssuerUnenrollmentControllerDefinition : Function2<Scope, ParametersHolder, MainFlowIssuerUnenrollmentController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainFlowIssuerUnenrollmentController {
      // Locale is resolved before the adapter.
      val resources = scope.get<LocaleFromResources>()
      // The constructor takes the adapter first and the locale second, the reverse of the order in
      // which they are resolved.
      return MainFlowIssuerUnenrollmentController(scope.get<CredentialsAdapter>(), resources)
    }
}
