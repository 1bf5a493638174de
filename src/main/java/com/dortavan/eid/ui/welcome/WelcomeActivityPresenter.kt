/*
 * Drives the welcome screen's startup. start runs on the IO dispatcher: it gets the SDK,
 * initializes the application, passes the welcome intent to the deeplink handler, then picks a
 * navigation route. An intent with the launcher category counts as a cold start, which runs
 * migrations and the SDK update before navigating and starting the foreground listener. A
 * MobileIdInitializationFailed raised anywhere in that sequence is logged and shown as an
 * initialization error.
 */
package com.dortavan.eid.ui.welcome

import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.dramevik.mid.sdk.MidSdkIntegration
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.sdk.MobileIdInitializationFailed
import com.dramevik.mobileid.ui.main.welcomenavigation.WelcomeActivityNavigator
import com.dortavan.eid.utils.MidNavigationForegroundLifecycleListener

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WelcomeActivityPresenter(
    private val view: WelcomeView,
    private val midSdk: MidSdkIntegration,
    private val welcomeDeeplinkDataHandler: WelcomeDeeplinkDataHandler,
    private val appMigrationController: AppMigrationController,
    private val navigationForegroundLifecycleListener: MidNavigationForegroundLifecycleListener,
    private val welcomeActivityNavigator: WelcomeActivityNavigator,
) {
    private val log by LoggerFactory()

    fun observeNavigation(lifecycleOwner: LifecycleOwner) {
        appMigrationController.observeNavigation(lifecycleOwner)
    }

    suspend fun start() {
        // The whole startup sequence runs off the main thread; only the update step switches back
        // to Main.
        withContext(Dispatchers.IO) {
            try {
                midSdk.mobileIdSdk()
                view.initializeApplication()
                welcomeDeeplinkDataHandler.handle(view.getWelcomeIntent())
                handleNavigation()
            } catch (exceptionReason: MobileIdInitializationFailed) {
                log.e("Welcome activity initialization error.", exceptionReason)
                view.showInitializationError()
            }
        }
    }

    private suspend fun handleNavigation() {
        // For a non-launcher intent, the foreground listener is asked to navigate instead of being
        // started.
        if (isColdStart()) {
            onApplicationColdStart()
        } else {
            welcomeActivityNavigator.navigate()
            navigationForegroundLifecycleListener.navigate()
        }
    }

    private suspend fun onApplicationColdStart() {
        // A true result ends this activity at once, so neither the update nor navigation runs.
        if (appMigrationController.handleMigrations()) {
            view.finishActivity()
        } else {
            // A false result means the error was already logged and shown, so navigation is
            // skipped.
            val updateSuccessful = updateIssuanceIfNeeded()

            // the update error has already been shown to the user
            if (updateSuccessful.not())
                return

            welcomeActivityNavigator.navigate()
            navigationForegroundLifecycleListener.start()
        }
    }

    private suspend fun updateIssuanceIfNeeded() =
        withContext(Dispatchers.Main) {
            runCatching {
                midSdk.update()
            }.fold(
                onSuccess = {
                    true
                },
                onFailure = { exception ->
                    when (exception) {
                        is CancellationException -> throw exception
                        // Cancellation and non-Exception throwables are rethrown so coroutine
                        // cancellation and errors still propagate; only ordinary exceptions become
                        // false.
                        !is Exception -> throw exception
                        else -> {
                            log.e(
                                "Error while update attributes.\n${exception.message}",
                                exception
                            )
                            view.showSelfUpdateError()
                            false
                        }
                    }
                }
            )
        }

    /**
     * Checks the view's current intent each time it is called.
     */
    private fun isColdStart() =
        view
            .getWelcomeIntent()
            .hasCategory(Intent.CATEGORY_LAUNCHER)
}
