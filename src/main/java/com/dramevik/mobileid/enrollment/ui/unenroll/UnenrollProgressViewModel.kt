/*
 * Runs the unenroll call on an IO coroutine and turns the outcome into navigation. Success opens
 * the unenrolled flow. A NoConnectionException shows the no-connection error dialog. Any other
 * exception goes through genericErrorStrategy, which picks a retry or a final error dialog. Each
 * error dialog is tagged with RESULT_TAG, and the action chosen in it comes back through
 * errorDialogResult, which can retry, go back or finish the flow. Every navigate call is switched
 * to the main dispatcher because unenroll runs on IO.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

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
import com.dortavan.eid.UnenrollNavigationDirections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnenrollProgressViewModel(private val unenrollService: UnenrollService
): ViewModel(), Navigator by DefaultNavigator() {

    private val log by LoggerFactory()

    val genericErrorStrategy = GenericErrorStrategy()

    companion object {
        const val RESULT_TAG = "unenrollErrorDialog"
    }

    /**
     * Failures are caught inside the coroutine, so the returned Job completes normally either way.
     * NoConnectionException must be caught before Exception, or it would fall into the generic
     * branch.
     */
    fun unenroll(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            unenrollService.unenroll()
            log.d("Operation success")
            navigateToUnenrolled()
        } catch (ex: NoConnectionException) {
            log.e("Operation failed (no connection)", ex)
            navigateToNoConnectionError()
        } catch (ex: Exception) {
            log.e("Operation failed", ex)
            navigateToGenericError()
        }
    }

    /**
     * TRY_AGAIN starts a new unenroll without resetting genericErrorStrategy, so its retry state
     * carries over to the next failure. CLOSE resets that state before going back.
     */
    fun errorDialogResult(action: ErrorAction) {
        when (action) {
            ErrorAction.TRY_AGAIN -> unenroll()
            ErrorAction.CLOSE -> {
                genericErrorStrategy.resetRetries()
                navigate(NavigationCommand.Back)
            }
            ErrorAction.GET_SUPPORT, ErrorAction.DECLINE, ErrorAction.OTHER -> navigate(NavigationCommand.FinishFlow)
            else -> {}
        }
    }

    private suspend fun navigateToUnenrolled() = withContext(Dispatchers.Main) {
        navigate(NavigationCommand.ToFlow(UnenrolledActivity::class.java, true))
    }

    private suspend fun navigateToNoConnectionError() = withContext(Dispatchers.Main) {
        navigate(UnenrollNavigationDirections.toError(RESULT_TAG, GenericErrorDialogType.NoConnection))
    }

    private suspend fun navigateToGenericError() = withContext(Dispatchers.Main) {
        // The first lambda shows the retry dialog and the second the final one;
        // genericErrorStrategy's retry state decides which one runs.
        genericErrorStrategy.select(
            {
                navigate(
                    UnenrollNavigationDirections.toError(
                        RESULT_TAG,
                        GenericErrorDialogType.GenericRetry
                    )
                )
            },
            {
                navigate(
                    UnenrollNavigationDirections.toError(
                        RESULT_TAG,
                        GenericErrorDialogType.GenericFinal
                    )
                )
            }
        )
    }
}
