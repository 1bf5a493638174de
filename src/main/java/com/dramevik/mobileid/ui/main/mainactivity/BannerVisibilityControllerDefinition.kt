/*
 * Builds a BannerVisibilityController whose only dependency, the orientation provider, is resolved
 * from the scope by type. Injection parameters are ignored.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerVisibilityController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BannerVisibilityControllerDefinition : (Scope, ParametersHolder) -> BannerVisibilityController {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BannerVisibilityController(
            orientationProvider = scope.get()
        )
}
