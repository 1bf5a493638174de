/*
 * Supplies an IssuerUnenrollmentHeaderFormatter built on the scope's ResourcesProvider.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentHeaderFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IssuerUnenrollmentHeaderFormatterDefinition : Function2<Scope, ParametersHolder, IssuerUnenrollmentHeaderFormatter> {
    /**
     * Ignores caller parameters and builds a new formatter on every call; scope.get throws if
     * ResourcesProvider is unbound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IssuerUnenrollmentHeaderFormatter =
      IssuerUnenrollmentHeaderFormatter(scope.get<ResourcesProvider>())
}
