/*
 * Resolves a GSENotificationsViewModel from the Koin scope tied to the given component callbacks,
 * passing on the optional qualifier and parameters. Every invoke performs a fresh lookup with no
 * caching in this class, so the Koin declaration alone decides whether callers share one instance.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSENotificationsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGSENotificationsViewModel(private val callbacks: ComponentCallbacks,
                                              private val qualifier: Qualifier?,
                                              private val parameters: (() -> ParametersHolder)?): Function0<GSENotificationsViewModel?> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): GSENotificationsViewModel? = callbacks.getKoinScope().get(GSENotificationsViewModel::class, qualifier, parameters)
}
