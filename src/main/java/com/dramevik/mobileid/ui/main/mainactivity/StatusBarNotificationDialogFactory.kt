/*
 * Builds a StatusBarNotificationDialog for Koin from the NotificationDialogStorage and
 * StatusBarNotification resolved from the scope, and ignores the passed parameters.
 * DialogsCenterFactory asks the scope for this same type.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.NotificationDialogStorage
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.StatusBarNotification
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.StatusBarNotificationDialog

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatusBarNotificationDialogFactory : (Scope, ParametersHolder) -> StatusBarNotificationDialog {

  override fun invoke(scope: Scope, params: ParametersHolder): StatusBarNotificationDialog =
      StatusBarNotificationDialog(
          scope.get<NotificationDialogStorage>(),
          scope.get<StatusBarNotification>()
      )
}
