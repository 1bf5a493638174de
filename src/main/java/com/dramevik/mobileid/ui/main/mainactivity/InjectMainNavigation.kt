/*
 * Resolves a MainNavigation from the Koin scope tied to the given component callbacks, with the
 * optional qualifier and parameters. Each invoke asks the scope again and nothing is cached, so
 * the Koin declaration decides whether navigation instances repeat.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.ui.main.mainactivity.navigation.MainNavigation
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectMainNavigation(private val callbacks: ComponentCallbacks,
                                   private val qualifier: Qualifier?,
                                   private val parameters: (() -> ParametersHolder)?): Function0<MainNavigation?> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): MainNavigation? = callbacks.getKoinScope().get(MainNavigation::class, qualifier, parameters)
}
