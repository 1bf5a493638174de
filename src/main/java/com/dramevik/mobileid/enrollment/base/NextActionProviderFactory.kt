package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NextActionProviderFactory : (Scope, ParametersHolder) -> NextActionProvider {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NextActionProvider {
        return NextActionProvider(
            getAccessibilityDialogConditionUseCase = scope.get<GetAccessibilityDialogConditionUseCase>()
        )
    }
}
