/*
 * Creates a DeletedCredentialInfoConverter around the Json from the scope;
 * IssuerUnenrollmentStoreDefinition later resolves this converter from the scope.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.http.Json
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DeletedCredentialInfoConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeletedCredentialInfoConverterDefinition : Function2<Scope, ParametersHolder, DeletedCredentialInfoConverter> {
    /**
     * Caller parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeletedCredentialInfoConverter =
      DeletedCredentialInfoConverter(scope.get<Json>())
}
