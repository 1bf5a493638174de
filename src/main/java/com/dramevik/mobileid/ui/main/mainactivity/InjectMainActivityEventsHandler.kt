/*
 * Resolves a MainActivityEventsHandler from the Koin scope of the given component, using the
 * optional qualifier and parameters. Every invoke performs a fresh lookup with no caching here, so
 * instance reuse depends on how Koin declares the handler.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectMainActivityEventsHandler(private val callbacks: ComponentCallbacks,
                                              private val qualifier: Qualifier?,
                                              private val parameters: (() -> ParametersHolder)?): Function0<MainActivityEventsHandler?> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): MainActivityEventsHandler? = callbacks.getKoinScope().get(MainActivityEventsHandler::class, qualifier, parameters)
}
