package com.dramevik.mobileid.enrollment.base

import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mobileid.sdk.features.enrollment.base.CelebrationConfig
import com.dramevik.mobileid.sdk.features.enrollment.base.RegistrationEventsSender
import com.dramevik.mobileid.sdk.features.enrollment.base.TextFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorHandlerFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegistrationEventsSender {
        return RegistrationEventsSender(
            eventsLauncher = scope.get<CelebrationConfig>(),
            errorBook = scope.get<ErrorBook>(),
            messageTokensReplacer = scope.get<TextFormatter>(),
        )
    }
}
