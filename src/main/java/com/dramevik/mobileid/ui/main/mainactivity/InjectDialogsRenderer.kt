/*
 * Resolves a DialogsRenderer from the Koin scope of the given component callbacks, with the
 * optional qualifier and parameters. Each invoke asks the scope again and nothing is kept here, so
 * how Koin declares the renderer decides whether instances repeat.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsRenderer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectDialogsRenderer(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                    private val parameters: (() -> ParametersHolder)?): Function0<DialogsRenderer?> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): DialogsRenderer? = callbacks.getKoinScope().get(DialogsRenderer::class, qualifier, parameters)
}
