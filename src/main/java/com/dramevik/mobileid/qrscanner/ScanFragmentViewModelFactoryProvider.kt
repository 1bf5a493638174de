/*
 * Function object that builds a Koin ViewModel factory for ScannerViewModel each time it is
 * invoked.
 */
package com.dramevik.mobileid.qrscanner

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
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
     * The owner is resolved when this runs, not when the provider is built, while qualifier,
     * parameters and scope are passed through unchanged.
     */
    override fun invoke() =
        getViewModelFactory(
            owner.invoke(),
            ScannerViewModel::class,
            qualifier,
            parameters,
            null,
            scope,
        )
}
