/*
 * Decides what happens after a failed enrollment attempt. handleNextAction asks the
 * NextActionResolver for a RetryReason, then either hands ADDITIONAL_TRY back to the caller or
 * runs the no-retry callback and replaces the current activity with ErrorLivenessActivity. The
 * resolver is created once per navigator and kept across calls until resetState clears it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import android.os.Bundle
import com.dramevik.mobileid.enrollment.base.error.ErrorLivenessActivity
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.Navigator
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentRetryHandler.RetryReason
import com.dramevik.mobileid.sdk.features.enrollment.core.accessibility.NextActionProvider

internal class ErrorScreenNavigator(
    nextActionProvider: NextActionProvider,
    counterAttemptHelper: CounterAttemptHelper
) {
    val log by LoggerFactory.invoke()

    internal val nextActionController: NextActionResolver = NextActionResolver(
        nextActionProvider,
        counterAttemptHelper
    )

    fun resetState() {
        nextActionController.clear()
    }

    fun showErrorScreen(
        nextAction: RetryReason,
        activity: Activity,
        extras: Bundle?
    ) {
        log.debug("Show error screen: ${nextAction.name}.")
        (AndroidNavigator(activity) as Navigator).navigate(ErrorLivenessActivity::class.java, {
            // The extras are copied first, so the "next_action" key written next overrides any
            // extra with the same name.
            extras?.let { putAll(it) }
            putString("next_action", nextAction.name)
        }, {})
        // The current activity is finished after the launch, so the error screen takes its place.
        activity.finish()
    }

    suspend fun handleNextAction(
        activity: BaseEnrollmentActivity2,
        originIntentExtras: Bundle?,
        onAdditionalTry: (RetryReason) -> Unit,
        onNoAdditionalTry: () -> Unit,
        onResolveAction: () -> Boolean
    ) {
        val nextAction = nextActionController.resolveNextAction(
            originIntentExtras,
            onResolveAction
        )
        // Passing (0, 0) turns off the enter and exit animations for the next transition.
        activity.overridePendingTransition(0, 0)
        // The no-retry callback runs before navigation, while the activity has not yet been
        // finished.
        if (nextAction != RetryReason.ADDITIONAL_TRY) {
            onNoAdditionalTry()
            showErrorScreen(
                nextAction = nextAction,
                activity = activity,
                extras = originIntentExtras
            )
        } else {
            onAdditionalTry(nextAction)
        }
    }
}
