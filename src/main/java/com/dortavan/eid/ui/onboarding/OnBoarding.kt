/*
 * Starts either the tutorial or, when the tutorial is skipped, the permissions screen, each as the
 * root of a fresh task.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import org.koin.core.component.KoinComponent

class OnBoarding(context: Context) : KoinComponent {
    private val navigator: AndroidNavigator = AndroidNavigator(context)

    fun showTutorial() {
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so back cannot
        // return to the caller, and the context does not have to be an activity.
        navigator.navigate(OnBoardingTutorialActivity::class.java, extras = {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    fun skipTutorial() {
        navigator.navigate(OnBoardingPermissionsActivity::class.java, extras = {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }
}
