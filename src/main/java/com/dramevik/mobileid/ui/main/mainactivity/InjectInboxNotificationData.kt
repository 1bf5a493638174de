/*
 * Resolves an InboxNotificationData from the Koin scope of the given component, with the optional
 * qualifier and parameters. Each invoke asks the scope again and this class keeps no instance, so
 * whether callers see the same data depends on the Koin declaration.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.ui.inbox.InboxNotificationData
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectInboxNotificationData(private val callbacks: ComponentCallbacks,
                                          private val qualifier: Qualifier?,
                                          private val parameters: (() -> ParametersHolder)?): Function0<InboxNotificationData?> {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): InboxNotificationData? = callbacks.getKoinScope().get(InboxNotificationData::class, qualifier, parameters)
}
