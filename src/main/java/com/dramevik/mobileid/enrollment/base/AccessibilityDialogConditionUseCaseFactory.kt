package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.GetAccessibilityDialogConditionUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccessibilityDialogConditionUseCaseFactory :
    (Scope, ParametersHolder) -> GetAccessibilityDialogConditionUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetAccessibilityDialogConditionUseCase {
        return GetAccessibilityDialogConditionUseCase(
            scope.get<CredentialsHolder>(),
            settings = scope.get<Settings>(),
            accessibilityProvider = scope.get<AccessibilityProvider>()
        )
    }
}
