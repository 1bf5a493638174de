/*
 * Creates the IssuerUnenrollmentStore over the scope's Cache and a DeletedCredentialInfoConverter,
 * which DeletedCredentialInfoConverterDefinition builds from the scope's Json.
 */
package com.dortavan.eid.di

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.DeletedCredentialInfoConverter
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IssuerUnenrollmentStoreDefinition : Function2<Scope, ParametersHolder, IssuerUnenrollmentStore> {
    /**
     * Both the Cache and the converter must be bound before this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IssuerUnenrollmentStore =
      IssuerUnenrollmentStore(scope.get<Cache>(), scope.get<DeletedCredentialInfoConverter>())
}
