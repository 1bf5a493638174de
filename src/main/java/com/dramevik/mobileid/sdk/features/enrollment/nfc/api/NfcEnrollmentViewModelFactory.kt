/*
 * Creates the NFC enrollment view model for a Koin definition, resolving its storage from the
 * supplied scope.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcEnrollmentViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NfcEnrollmentViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is not read; storage is the only dependency taken from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val enrollmentStorage = scope.get<NfcEnrollmentStorage>()
        return NfcEnrollmentViewModel(nfcEnrollmentStorage = enrollmentStorage)
    }
}
