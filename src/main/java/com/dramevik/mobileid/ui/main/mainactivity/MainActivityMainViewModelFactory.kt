/*
 * Produces, on each call, a Koin-backed ViewModelProvider.Factory for MainViewModel, resolved from
 * the stored scope with the optional qualifier and parameter supplier.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainActivityMainViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {

    /**
     * Nothing is cached: every invoke builds a new factory, and the parameters lambda is passed
     * through without being called here.
     */
    override fun invoke(): ViewModelProvider.Factory = KoinViewModelFactory(
        MainViewModel::class, scope, qualifier, parameters
    )
}
