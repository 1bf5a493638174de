/*
 * Supplies the NFC tutorial view model for a Koin definition, which needs no dependencies.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NfcTutorialViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Neither argument is used, so each call builds a new instance.
        return NfcTutorialViewModel()
    }
}
