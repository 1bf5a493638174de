/*
 * Waits for the next enrollment timeout reminder and publishes it as a session event. A NEW start
 * stores the enrollment start time and announces the time span; each wait then asks
 * OnBoardingTimeoutDialogConditioner which reminder is due, sleeps until it and sends the
 * matching event: ExtendSession while reminders remain, SessionTimeoutWarning for the last one and
 * SessionExpired at the end. Dismissing a reminder starts the next wait (StartType.NEXT). The server's
 * clock answers 0 when it can't be had; the local clock counts then.
 */
package com.dortavan.eid.ui.onboarding

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.time.TimeProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.sessionevents.SessionEvents
import com.dramevik.mobileid.sesssion.EnrollmentSessionEvent
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingTimeoutDialogStarter(
    private val sessionEvents: SessionEvents,
    private val onBoardingTimeoutCache: OnBoardingTimeoutCache,
    private val timeProvider: TimeProvider,
    private val settings: Settings,
    private val makeDelayUseCase: MakeDelayUseCase,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {

    enum class StartType { NEW, NEXT }

    /** Suspends for the given number of seconds; nothing when it is not positive. */
    class MakeDelayUseCase {
        suspend operator fun invoke(seconds: Long) {
            if (seconds > 0) delay(TimeUnit.SECONDS.toMillis(seconds))
        }
    }

    private val log: Logger by LoggerFactory()

    fun waitAndShowDialog(startType: StartType): Job = launch {
        val timeout = settings.environment.enrollmentTimeout
        val timespanInMinutes = timeout.timespanInMinutes.toLong()
        val firstAfterMinute = timeout.firstNotificationAppearsAfterMinute.toLong()
        if (startType == StartType.NEW) {
            onBoardingTimeoutCache.saveEnrollmentStartDate(now())
            sessionEvents.send(EnrollmentSessionEvent.SessionTimeoutStart(timespanInMinutes))
        }
        val started = onBoardingTimeoutCache.getEnrollmentStartDate().toDateTime()
        val ended = started.plusMinutes(timespanInMinutes)
        while (true) {
            val current = now().toDateTime()
            val type = OnBoardingTimeoutDialogConditioner.getDialogType(started, current, timespanInMinutes, firstAfterMinute)
            log.d("waitAndShowDialog($startType) -> $type")
            when (type) {
                is OnBoardingDialogType.NotNeeded -> {
                    // Sleeps until the first reminder is due, then decides again.
                    makeDelayUseCase(secondsBetween(current, started.plusMinutes(firstAfterMinute)) + 1)
                }
                is OnBoardingDialogType.ExtendTime -> {
                    makeDelayUseCase(type.extensionTimeInSeconds)
                    sessionEvents.send(EnrollmentSessionEvent.ExtendSession(secondsLeft(ended)))
                    return@launch
                }
                is OnBoardingDialogType.LastExtendTime -> {
                    makeDelayUseCase(type.extensionTimeInSeconds)
                    sessionEvents.send(EnrollmentSessionEvent.SessionTimeoutWarning(secondsLeft(ended)))
                    return@launch
                }
                is OnBoardingDialogType.EndedTime -> {
                    makeDelayUseCase(type.extensionTimeInSeconds)
                    onBoardingTimeoutCache.clear()
                    sessionEvents.send(EnrollmentSessionEvent.SessionExpired)
                    return@launch
                }
            }
        }
    }

    private suspend fun secondsLeft(ended: LocalDateTime): Long =
        secondsBetween(now().toDateTime(), ended)

    private suspend fun now(): Long =
        timeProvider.getCurrentTimeMillis().takeIf { it > 0 } ?: System.currentTimeMillis()

    private fun secondsBetween(from: LocalDateTime, to: LocalDateTime): Long =
        java.time.Duration.between(from, to).seconds

    private fun Long.toDateTime(): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
}
