/*
 * Builds the SideFlowIssuerUnenrollmentController around the credentials adapter alone; unlike the
 * main-flow controller, it receives no locale resources.
 */
package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.SideFlowIssuerUnenrollmentController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SideFlowIssuerUnenrollmentControllerDefinition : Function2<Scope, ParametersHolder, SideFlowIssuerUnenrollmentController> {
    /**
     * scope.get throws if no CredentialsAdapter is bound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SideFlowIssuerUnenrollmentController =
      SideFlowIssuerUnenrollmentController(scope.get<CredentialsAdapter>())
}
