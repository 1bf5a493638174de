/*
 * Produces, on each call, a Koin-backed ViewModelProvider.Factory that builds BadgeViewModel from
 * the stored scope, qualifier and optional parameter supplier.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MainActivityBadgeViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {

    /**
     * A fresh factory is made on every invocation; the parameters lambda is handed over without
     * being called, and a null qualifier or lambda is passed on as null.
     */
    override fun invoke(): ViewModelProvider.Factory = KoinViewModelFactory(
        BadgeViewModel::class, scope, qualifier, parameters
    )
}
