package com.dramevik.mid.error.activity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves Settings from the component's Koin scope.
internal class SettingsLookup(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Settings {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Settings =
        component.getKoinScope().get(Settings::class, qualifier, parameters)
}
