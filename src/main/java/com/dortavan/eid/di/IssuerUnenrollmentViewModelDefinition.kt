/*
 * Provides an IssuerUnenrollmentViewModel that needs nothing from the scope or the caller, so no
 * dependency lookup happens here.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IssuerUnenrollmentViewModelDefinition : Function2<Scope, ParametersHolder, IssuerUnenrollmentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IssuerUnenrollmentViewModel =
      IssuerUnenrollmentViewModel()
}
