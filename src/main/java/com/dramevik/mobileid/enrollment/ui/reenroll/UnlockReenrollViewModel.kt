/*
 * Re-enrolls the user by unenrolling through the service on an IO coroutine, then opens the
 * welcome flow on success or an error dialog on failure. State starts as Reenroll and becomes
 * Loading when an attempt begins. A failure leaves it Loading until errorDialogResult receives
 * CLOSE. Each navigation switches onto the main dispatcher first.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.error.exception.NoConnectionException
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.unenroll.UnenrollService
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.GenericErrorDialogType
import com.dramevik.mobileid.ui.errors.GenericErrorStrategy
import com.dortavan.eid.ReenrollNavigationDirections
import com.dortavan.eid.ui.welcome.WelcomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Navigation is delegated to DefaultNavigator, so the navigate calls below go through that
 * delegate.
 */
class UnlockReenrollViewModel(
    private val unenrollService: UnenrollService,
) : ViewModel(), Navigator by DefaultNavigator() {
    private val log by LoggerFactory()
    private val genericErrorStrategy = GenericErrorStrategy()
    private val _state = MutableStateFlow<UnlockReenrollState>(UnlockReenrollState.Reenroll)
    val state: StateFlow<UnlockReenrollState> = _state.asStateFlow()

    /**
     * Each call launches a separate attempt and returns its Job. The TRY_AGAIN retry path calls
     * this again without resetting the error strategy.
     */
    fun reenroll(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _state.value = UnlockReenrollState.Loading
            unenrollService.unenroll()
            log.d("Operation success")
            navigateToWelcomeActivity()
        } catch (e: NoConnectionException) {
            log.e("Operation failed (no connection)", e)
            navigateToNoConnectionError()
        } catch (e: Exception) {
            log.e("Operation failed", e)
            navigateToGenericError()
        }
    }

    fun errorDialogResult(action: ErrorAction) {
        when (action) {
            ErrorAction.TRY_AGAIN -> {
                reenroll()
            }
            ErrorAction.CLOSE -> {
                // Resets the strategy's retries, then restores the initial state. This is the only
                // path back from Loading after a failure.
                genericErrorStrategy.resetRetries()
                _state.value = UnlockReenrollState.Reenroll
            }
            else -> {
                log.d("Reenroll: selected not handled action $action")
            }
        }
    }

    private suspend fun navigateToWelcomeActivity() {
        // Switched to Main because the caller runs on Dispatchers.IO.
        withContext(Dispatchers.Main) {
            navigate(
                NavigationCommand.ToFlow(
                    WelcomeActivity::class.java,
                    true
                )
            )
        }
    }

    private suspend fun navigateToNoConnectionError() {
        withContext(Dispatchers.Main) {
            navigate(ReenrollNavigationDirections.toError(RESULT_TAG, GenericErrorDialogType.NoConnection))
        }
    }

    private suspend fun navigateToGenericError() {
        withContext(Dispatchers.Main) {
            // The strategy runs one of the two lambdas, showing either a retryable dialog or a
            // final one.
            genericErrorStrategy.select(
                {
                    navigate(
                        ReenrollNavigationDirections.toError(
                            RESULT_TAG,
                            GenericErrorDialogType.GenericRetry
                        )
                    )
                },
                {
                    navigate(
                        ReenrollNavigationDirections.toError(
                            RESULT_TAG,
                            GenericErrorDialogType.GenericFinal
                        )
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Passed with every error destination built in this class.
         */
        const val RESULT_TAG = "reenrollErrorDialog"
    }
}
