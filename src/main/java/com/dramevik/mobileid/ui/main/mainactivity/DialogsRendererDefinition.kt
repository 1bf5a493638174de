/*
 * Assembles a DialogsRenderer from two caller-supplied injection parameters plus one scope
 * dependency. The renderer is therefore bound to the specific activity and snackbar passed in at
 * injection time.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsRenderer
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.connectivity.ConnectivityErrorSnackBar
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.NotificationDialogStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DialogsRendererDefinition : Function2<Scope, ParametersHolder, DialogsRenderer> {
  override fun invoke(factory: Scope, holder: ParametersHolder): DialogsRenderer {
    // Order matters: the activity must be parameter 0 and the snackbar parameter 1, each of the
    // stated type.
    val activity = holder.elementAt<FragmentActivity>(0, FragmentActivity::class)
    val connectivityErrorSnackBar = holder.elementAt<ConnectivityErrorSnackBar>(1, ConnectivityErrorSnackBar::class)
    // Only the storage comes from the scope, resolved by type.
    val notificationDialogStorage = factory.get<NotificationDialogStorage>()

    return DialogsRenderer(activity, connectivityErrorSnackBar, notificationDialogStorage)
  }
}
