package com.dramevik.mobileid.enrollment.base

import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.SupportMessageFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsSingletonFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call wraps the Settings from the scope in a new SupportMessageFormatter.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): SupportMessageFormatter {
        val settings = scope.get<Settings>()
        return SupportMessageFormatter(settings)
    }
}
