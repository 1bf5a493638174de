/*
 * Builds the NFC capture view model for a Koin definition by resolving three dependencies from the
 * given scope and wiring them into a scan callback handler. The storage reference is fetched once
 * and passed to both the handler and the view model.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.storage.NfcEnrollmentStorage
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcScanCallbackHandler

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NfcCaptureViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is never read, so every input comes from scope bindings.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val scannerController = scope.get<NfcScannerController>()
        val storage = scope.get<NfcEnrollmentStorage>()
        val actionProvider = scope.get<NextActionProvider>()
        // Reusing the storage value gives the handler and the view model the same reference.
        return NfcCaptureViewModel(
            scanCallbackHandler = NfcScanCallbackHandler(
                nfcScannerController = scannerController,
                nfcEnrollmentStorage = storage,
                nextActionProvider = actionProvider
            ),
            enrollmentStorage = storage

        )
    }

}
