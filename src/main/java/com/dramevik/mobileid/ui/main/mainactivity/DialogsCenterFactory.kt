/*
 * Assembles a DialogsCenter for Koin. The caller passes the DialogsRenderer as parameter zero. The
 * connectivity service, status bar notification dialog, app rating helper, credentials adapter and
 * welcome dialog selector are all resolved from the scope.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsCenter
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.DialogsRenderer
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.notification.StatusBarNotificationDialog
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.AppRatingHelper
import com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog.WelcomeDialogSelector

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DialogsCenterFactory: (Scope, ParametersHolder) -> DialogsCenter {

  override operator fun invoke(scope: Scope, holder: ParametersHolder): DialogsCenter {
      // The renderer is read first, so a missing or wrongly typed parameter fails before any scope
      // lookup; it is then passed fourth, in the constructor's order.
      val renderer = holder.elementAt<DialogsRenderer>(0, DialogsRenderer::class)
      return DialogsCenter(
        scope.get<ConnectivityService>(),
        scope.get<StatusBarNotificationDialog>(),
        scope.get<AppRatingHelper>(),
        renderer,
        scope.get<CredentialsAdapter>(),
        scope.get<WelcomeDialogSelector>()
      )
  }
}
