/*
 * Function object that builds a Koin ViewModel factory for ScannerViewModel each time it is
 * invoked.
 */
package com.dramevik.mobileid.qrscanner

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScanFragmentViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {

    /**
     * Qualifier, parameters and scope are passed through unchanged; Koin's factory takes no owner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        KoinViewModelFactory(
            ScannerViewModel::class,
            scope,
            qualifier,
            parameters,
        )
}
