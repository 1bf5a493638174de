/*
 * Builds a dialog telling the user that notifications are denied and offering to open the app's
 * system details screen, where they can be turned back on. The message shows the app name in bold;
 * the OK button only closes the dialog.
 */
package com.dramevik.mobileid.ui.main.mainactivity.eventbus.dialog.userdialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramevik.mobileid.common.configuration.Settings
import com.dortavan.eid.R
import com.dortavan.eid.utils.EIDUtils
import guard.ActivityGuard
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationSettingsDialogBuilder(context: Context) : AlertDialog.Builder(context),
    KoinComponent {

    private val settings: Settings by inject()

    /**
     * The string resource takes the app name as two format arguments. This property is initialized
     * before the init block runs, because initializers execute in declaration order, so init can
     * already use message.
     */
    val message: String = context.getString(
        R.string.mid_wl_permission_denied_notifications,
        settings.appName,
        settings.appName
    )

    init {

        setMessage(EIDUtils.getStringWithBoldedAppName(message, settings.appName))

        setPositiveButton(R.string.mid_wl_action_settings) { _, _ ->
            val intent = getIntent()
            // Failures of the guard check are ignored; the settings screen is opened anyway
            try {
                ActivityGuard.check()
            } catch (_: Exception) {
            }
            context.startActivity(intent)
        }

        setNegativeButton(
            android.R.string.ok
        ) { _, _ -> }
    }

    /**
     * Targets the details screen of this app's own package. NEW_TASK lets the screen start from
     * any context, while NO_HISTORY and EXCLUDE_FROM_RECENTS keep it off the back stack and out of
     * recents.
     */
    private fun getIntent(): Intent {
        val intent = Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${context.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        return intent
    }
}
