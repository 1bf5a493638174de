package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.app.UnlockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnlockViewModelFactory :
    Function2<Scope, ParametersHolder, UnlockViewModel> {
    override fun invoke(scope: Scope, parmaHolder: ParametersHolder): UnlockViewModel {

        return UnlockViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
