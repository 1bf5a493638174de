/*
 * Creates a NotificationDialogStorage from a single dependency resolved by type from the scope.
 * Injection parameters are not used.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.NotificationDialogStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationDialogStorageDefinition : Function2<Scope, ParametersHolder, NotificationDialogStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NotificationDialogStorage(scope.get())
}
