/*
 * Resolves a DialogsCenter from the Koin scope of the given component, using the optional
 * qualifier and parameters. Every invoke runs a fresh lookup and this class holds no instance, so
 * reuse depends only on how Koin declares DialogsCenter.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsCenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectDialogsCenter(private val callbacks: ComponentCallbacks,
                                  private val qualifier: Qualifier?,
                                  private val parameters: (() -> ParametersHolder)?): Function0<DialogsCenter?> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): DialogsCenter? = callbacks.getKoinScope().get(DialogsCenter::class, qualifier, parameters)
}
