package com.dramevik.mobileid.sesssion

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mid.unlock.UnlockSessionEvent
import com.dramevik.mobileid.R
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.listener.LifecycleListener
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import com.dramevik.mobileid.core.sessionevents.SessionEvent
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogMessageProvider
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogWorkerRunner
import java.util.Timer
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Provider for [SessionDialog]s.
 */
class SessionDialogProvider(val settings: Settings,
                            val lockoutManager: LockoutManager,
                            val midSdkEnrollment: MidSdkEnrollment,
                            val sessionDialogTimeout: SessionDialogTimeout,
                            val onBoardingTimeoutDialogWorkerRunner: OnBoardingTimeoutDialogWorkerRunner,
                            val lifecycleListener: LifecycleListener
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {


    private val log: Logger by LoggerFactory()


    private val emptyClickListener = DialogInterface.OnClickListener { _, _ -> }

    /**
     * Creates dialog for corresponding [SessionEvent].
     *
     * @param event Corresponding [SessionEvent].
     * @param activity Current activity.
     */
    suspend fun getDialog(event: SessionEvent?, activity: Activity?): SessionDialogResult = withContext(Dispatchers.Main) {
        if (activity == null) {
            log.e("Unable to create dialog. Provided activity is null.")
            return@withContext SessionDialogResult.Failure("Activity is null")
        }

        val resourcesProvider = AndroidResourcesProvider(activity.applicationContext)
        val builder = AlertDialog.Builder(activity)

        log.d("Create dialog for session event: $event")

        when (event) {
            is EnrollmentSessionEvent.SessionTimeoutWarning -> sessionTimeoutWarning(builder, resourcesProvider, event)
            is EnrollmentSessionEvent.SessionTimeoutStart -> sessionTimeoutStart(builder, resourcesProvider, event)
            is EnrollmentSessionEvent.SessionExpired -> sessionExpired(builder, resourcesProvider)
            is EnrollmentSessionEvent.ExtendSession -> extendSession(builder, resourcesProvider, event)
            is UnlockSessionEvent -> {
                builder.setTitle(resourcesProvider.getString(R.string.mid_wl_unlock_dialog_title))
                    .setMessage(resourcesProvider.getString(R.string.mid_wl_unlock_dialog_message))
                    .setPositiveButton(resourcesProvider.getString(R.string.mid_wl_unlock_dialog_button)) { _, _ -> }
                    .setOnDismissListener {
                        lockoutManager.onUnlockDialogDismissed()
                    }
                val sessionDialog: SessionDialog = StandardSessionDialog(builder)
                SessionDialogResult.Success(sessionDialog)
            }
            else -> SessionDialogResult.Failure("Unsupported session event")
        }
    }

    private fun sessionTimeoutWarning(builder: AlertDialog.Builder, resourcesProvider: AndroidResourcesProvider, event: EnrollmentSessionEvent.SessionTimeoutWarning): SessionDialogResult {

        builder.setTitle(resourcesProvider.getString(R.string.mid_wl_session_event_timeout_warning_title))
            .setMessage(getSessionTimeoutWarningMessage(resourcesProvider, event.remainingTimeInSeconds))
            .setPositiveButton(resourcesProvider.getString(R.string.mid_wl_session_event_timeout_warning_button), emptyClickListener)

        val timer = Timer()

        val sessionDialog: SessionDialog = CancellableSessionDialog(builder, midSdkEnrollment, timer, sessionDialogTimeout, SessionDialogScheduler(timer), onBoardingTimeoutDialogWorkerRunner, lifecycleListener)
        return SessionDialogResult.Success(sessionDialog)
    }

    private fun sessionExpired(builder: AlertDialog.Builder, resourcesProvider: AndroidResourcesProvider): SessionDialogResult {
        builder.setTitle(resourcesProvider.getString(R.string.mid_wl_session_event_session_expired_title))
            .setMessage(resourcesProvider.getString(R.string.mid_wl_session_event_session_expired_message, settings.appName))
            .setOnDismissListener {
                launch { midSdkEnrollment.onSessionExpired() }
            }
            .setCancelable(false)
            .setPositiveButton(resourcesProvider.getString(R.string.mid_wl_session_event_session_expired_button), emptyClickListener)
        val sessionDialog: SessionDialog = StandardSessionDialog(builder)
        return SessionDialogResult.Success(sessionDialog)
    }

    private fun extendSession(builder: AlertDialog.Builder, resourcesProvider: AndroidResourcesProvider, event: EnrollmentSessionEvent.ExtendSession): SessionDialogResult {

        builder.setTitle(resourcesProvider.getString(R.string.mid_wl_session_event_session_extend_title))
            .setMessage(getSessionTimeoutExtensionMessage(resourcesProvider, event.remainingTimeInSeconds))
            .setPositiveButton(resourcesProvider.getString(R.string.mid_wl_session_event_session_extend_button), emptyClickListener)

        val timer = Timer()
        val sessionDialog: SessionDialog = CancellableSessionDialog(builder, midSdkEnrollment, timer, sessionDialogTimeout, SessionDialogScheduler(timer), onBoardingTimeoutDialogWorkerRunner, lifecycleListener)
        return SessionDialogResult.Success(sessionDialog)
    }

    private fun sessionTimeoutStart(builder: AlertDialog.Builder, resourcesProvider: AndroidResourcesProvider, event: EnrollmentSessionEvent.SessionTimeoutStart): SessionDialogResult {
        builder.setTitle(resourcesProvider.getString(R.string.mid_wl_session_event_timeout_start_title))
            .setMessage(getTimeoutStartMessage(resourcesProvider, event))
            .setPositiveButton(resourcesProvider.getString(R.string.mid_wl_session_event_timeout_start_button), emptyClickListener)
        val sessionDialog: SessionDialog = StandardSessionDialog(builder)
        return SessionDialogResult.Success(sessionDialog)
    }

    private fun getTimeoutStartMessage(resourcesProvider: AndroidResourcesProvider, event: EnrollmentSessionEvent.SessionTimeoutStart) =
        OnBoardingTimeoutDialogMessageProvider.provideStartMessage(
        R.string.mid_wl_session_event_timeout_start_message,
        event.remainingTimeInSeconds,
            DurationUnit.MINUTES,
        resourcesProvider)

    private fun getSessionTimeoutExtensionMessage(resourcesProvider: AndroidResourcesProvider, remainingTimeInSeconds: Long) =
        OnBoardingTimeoutDialogMessageProvider.provideMessage(
            R.string.mid_wl_session_event_timeout_extension_message,
            remainingTimeInSeconds,
                DurationUnit.SECONDS,
            settings,
            resourcesProvider)

    private fun getSessionTimeoutWarningMessage(resourcesProvider: AndroidResourcesProvider, remainingTimeInSeconds: Long) =
        OnBoardingTimeoutDialogMessageProvider.provideMessage(
            R.string.mid_wl_session_event_timeout_warning_message,
            remainingTimeInSeconds,
                DurationUnit.SECONDS,
            settings,
            resourcesProvider)
}
