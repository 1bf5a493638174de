/*
 * Removes one stored credential off the main thread, then moves the UI on. Success shows a
 * snackbar and navigates to the loader, a missing connection opens a no-connection error dialog,
 * and any other exception opens a generic retry or final error dialog. errorDialogResult takes the
 * action chosen in those dialogs: TRY_AGAIN runs removeId again, CLOSE resets the retry state and
 * navigates back. The removal work runs on Dispatchers.IO, and each navigation switches to
 * Dispatchers.Main.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import com.dramevik.mid.error.exception.NoConnectionException
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.removeid.RemoveIdService
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.GenericErrorDialogType
import com.dramevik.mobileid.ui.errors.GenericErrorStrategy
import com.dramevik.mobileid.ui.main.CredentialSnackBarController
import com.dortavan.eid.DocumentNavigationDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveIdProgressController(
    private val credentialId: String,
    private val credentialsProvider: CredentialsProvider,
    private val removeIdService: RemoveIdService,
    private val credentialSnackBarController: CredentialSnackBarController
) : Navigator by DefaultNavigator() {

    companion object {
        /**
         * Passed with every error destination opened by this controller.
         */
        const val RESULT_TAG = "removeIdErrorDialog"
    }

    private val log by LoggerFactory()
    private val genericErrorStrategy = GenericErrorStrategy()

    suspend fun removeId() = withContext(Dispatchers.IO) {
        // The credential and success message are obtained before the try, so only exceptions from
        // removeIdService.removeId and the steps after it reach the catch blocks.
        val credential = credentialsProvider.getCredential(credentialId)
        val successMessage = credentialSnackBarController.createRemoveIdMessage(credential)
        try {
            removeIdService.removeId(credential)
            log.d("Operation success")
            showSuccessAndNavigate(successMessage)
        } catch (e: NoConnectionException) {
            log.e("Operation failed (no connection)", e)
            navigateToNoConnectionError()
        } catch (e: Exception) {
            log.e("Operation failed", e)
            navigateToGenericError()
        }
    }

    suspend fun errorDialogResult(action: ErrorAction) {
        when (action) {
            // Retrying fetches the credential again and repeats the whole flow.
            ErrorAction.TRY_AGAIN -> removeId()
            ErrorAction.CLOSE -> {
                genericErrorStrategy.resetRetries()
                navigate(NavigationCommand.Back)
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * removeId runs on IO, so the snackbar and navigation are moved to Main here.
     */
    private suspend fun showSuccessAndNavigate(message: String) {
        withContext(Dispatchers.Main) {
            credentialSnackBarController.showSuccessSnackBar(message)
            navigate(RemoveIdProgressFragmentDirections.toLoader())
        }
    }

    private suspend fun navigateToNoConnectionError() {
        withContext(Dispatchers.Main) {
            navigate(
                DocumentNavigationDirections.toError(
                    RESULT_TAG,
                    GenericErrorDialogType.NoConnection
                )
            )
        }
    }

    private suspend fun navigateToGenericError() {
        withContext(Dispatchers.Main) {
            // Which of the two dialogs opens is left to genericErrorStrategy, whose retries are
            // reset here only by the CLOSE action.
            genericErrorStrategy.select(
                {
                    navigate(
                        DocumentNavigationDirections.toError(
                            RESULT_TAG,
                            GenericErrorDialogType.GenericRetry
                        )
                    )
                },
                {
                    navigate(
                        DocumentNavigationDirections.toError(
                            RESULT_TAG,
                            GenericErrorDialogType.GenericFinal
                        )
                    )
                }
            )
        }
    }

}
