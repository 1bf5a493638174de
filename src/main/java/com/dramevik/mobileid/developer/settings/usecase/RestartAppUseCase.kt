/*
 * Restarts the app by scheduling the welcome activity with AlarmManager about 100 ms ahead, then
 * ending the process at once.
 */
package com.dramevik.mobileid.developer.settings.usecase

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.common.log.LoggerFactory

class RestartAppUseCase(private val context: Context) {

    private val log by LoggerFactory()

    operator fun invoke() {
        log.d("Restart application")
        // The activity is named by a string, so renaming that class will not update this value.
        val intent = Intent().setClassName(context, START_ACTIVITY_CLASS_NAME).addFlags(flags)
        // CANCEL_CURRENT discards an earlier pending intent with this ID, so the alarm carries
        // this intent. IMMUTABLE stops others from changing it.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                PENDING_INTENT_ID,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)
        // This must follow the alarm, because the alarm is what relaunches the app. Nothing after
        // this line runs.
        Runtime.getRuntime().exit(0)
    }

    private companion object {
        val flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        private const val START_ACTIVITY_CLASS_NAME =
            "com.dortavan.eid.ui.welcome.WelcomeActivity"
        private const val PENDING_INTENT_ID = 123456
    }
}
