/*
 * Suspending callback told which ActionToStart screen to navigate to.
 */
package com.dramevik.mobileid.ui.main.welcomenavigation

interface WelcomeActivityAction {
    suspend fun onActivityNavigation(actionToStart: ActionToStart)
}
