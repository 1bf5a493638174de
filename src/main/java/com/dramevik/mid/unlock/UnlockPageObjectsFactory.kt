/*
 * Builds UnlockPageObjects for Koin from scoped dependencies, ignoring the parameters argument.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.unlock.app.UnlockPageObjects
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnlockPageObjectsFactory : (Scope, ParametersHolder) -> UnlockPageObjects {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UnlockPageObjects(
        resourcesProvider = scope.get(),
        appName = scope.get<Settings>().appName,
        settingsPluginsObjects = scope.get()
    )
}
