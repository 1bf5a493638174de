package com.dramevik.mobileid.ui.inbox.item.details.accept

import androidx.fragment.app.FragmentActivity
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.common.configuration.capture.CaptureConfiguration
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.exceptions.BioSdkTechnicalException
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.InboxUnlockErrorDialogType
import com.dramevik.mobileid.ui.inbox.analytics.RequestEvent
import com.dramevik.mobileid.ui.inbox.errors.InboxErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.decline.InboxRequestDeclineUseCase
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestFragmentDirections
import com.dramevik.mid.unlock.pinrequests.PinUnlockRequestFragment
import com.dortavan.eid.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Drives accepting an inbox notification with PIN unlock and routes success, retry limits and
 * failures to navigation commands.
 */
class InboxItemAcceptController(
    private val activity: FragmentActivity,
    private val credentialsProvider: CredentialsProvider,
    private val notification: Notifications.Notification,
    private val resourcesProvider: ResourcesProvider,
    private val requestEvent: RequestEvent,
    private val exceptionConverter: PinInboxExceptionConverter,
    private val cache: Cache,
    private val declineUseCase: InboxRequestDeclineUseCase,
    private val captureConfiguration: CaptureConfiguration
) : Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory("Inbox")
    /**
     * Read once at construction, so the analytics calls always report the notification's values as
     * they were then.
     */
    private val amrs = notification.amrs()

    /**
     * Any non-cancellation failure counts against the per-item attempt limit, unless the item id
     * is empty.
     */
    suspend fun accept(credentialId: String, inboxItemId: String) = coroutineScope {
        try {
            // Throws ClassCastException when the notification is not Acceptable; the generic catch
            // then treats it like any other failure.
            val acceptable = acceptable
            // first() throws NoSuchElementException when no credential of the accepted types has
            // this id; that also lands in the failure path.
            val credential = getCredential(credentialId, acceptable)

            val pinAuthRequest = PinUnlockRequestFragment()
            acceptable.accept(activity, pinAuthRequest, credential)

            accepted()
        } catch (e: CancellationException) {
            onFlowCancelled()
        } catch (e: Exception) {
            // Attempts are keyed by inboxItemId, so an empty id cannot be counted and just
            // finishes the flow.
            if (inboxItemId.isNotEmpty()) {
                val maxAttempts =
                    captureConfiguration.configuration.onlineAuthentication.numberOfAttempts

                // The decline and failure paths call launch because they suspend while this
                // callback-based counter does not.
                attemptsFLow(
                    maxAttempts, inboxItemId,
                    onCancelFlow = {
                        cache.remove(inboxItemId)
                        launch {
                            // The counter is removed first, so a later accept of the same item
                            // starts again from zero.
                            declineUseCase.decline({
                                navigateToDeclined()
                            }, {
                                navigateToFetchError()
                            })
                        }

                    },
                    onFailed = { launch { failed(e.cause) } }
                )
            } else {
                onFlowCancelled()
            }
        }
    }

    /**
     * Manual declines show DeclinedRequest; declines forced by the attempt limit show
     * DeclinedAuthentication.
     */
    private fun navigateToDeclined(cancelManually: Boolean = false) {
        if (cancelManually) {
            navigate(
                InboxItemRequestFragmentDirections.toError(
                    "inboxItemErrorDialog",
                    InboxErrorDialogType.DeclinedRequest
                )
            )
        } else if (!cancelManually) {
            navigate(
                InboxItemRequestFragmentDirections.toError(
                    "inboxItemErrorDialog",
                    InboxErrorDialogType.DeclinedAuthentication
                )
            )
        }
    }

    internal fun navigateToFetchError() {
        navigate(
            InboxItemRequestFragmentDirections.toError(
                "inboxItemErrorDialog",
                InboxErrorDialogType.Fetch()
            )
        )
    }

    /**
     * Counts failed attempts per inbox item in the cache and cancels the flow once the limit is reached.
     */
    private fun attemptsFLow(
        attempts: Int,
        inboxItemId: String,
        onCancelFlow: () -> Unit,
        onFailed: () -> Unit
    ) {
        // The stored count is the number of failures so far, kept as a string. With a limit of 3,
        // the first and second failures store 1 and 2 and call onFailed, and the third stores 3
        // and cancels.
        val contains = cache.contains(inboxItemId)
        if (contains) {
            // An unparsable stored value makes toInt() throw NumberFormatException.
            val attemptsValue = cache.get(inboxItemId)?.toInt() ?: 0
            // This covers a count already at the limit, and a limit of 0 or less, which cancels on
            // the first failure.
            if (attemptsValue >= attempts) {
                onCancelFlow()
            } else {
                val currentAttempts = attemptsValue + 1
                cache.set(inboxItemId, currentAttempts.toString())
                if (currentAttempts == attempts) {
                    onCancelFlow()
                } else {
                    onFailed()
                }
            }
        } else {
            // Seeds the counter with 0 and re-runs once, so the first failure goes through the
            // increment branch.
            cache.set(inboxItemId, 0.toString())
            attemptsFLow(attempts, inboxItemId, { onCancelFlow() }, { onFailed() })
        }
    }

    suspend fun errorDialogResult(action: ErrorAction, credentialId: String, inboxItemId: String) {
        when (action) {
            ErrorAction.TRY_AGAIN -> accept(credentialId, inboxItemId)
            ErrorAction.CLOSE -> onFlowCancelled()
            // This decline passes true, so it shows the manually declined dialog.
            ErrorAction.DECLINE -> declineUseCase.decline(
                { navigateToDeclined(true) },
                { navigateToFetchError() })
            else -> Unit
        }
    }

    private fun accepted() {
        requestEvent.attributeClaimSucceeded(amrs, true)
        navigateToItemList()
    }

    /**
     * @param exception A PinException is converted to an inbox error type; any other error shows an error dialog
     */
    internal suspend fun failed(exception: Throwable?) {
        // Every failure is reported to analytics before any error screen is chosen.
        requestEvent.attributeClaimFailed(
            amrs, true, 60641,
            resourcesProvider.getString(R.string.mid_wl_inbox_error_accept_message)
        )
        // A PinException gets its own inbox error screen; a BioSdkTechnicalException shows the
        // face unlock error; anything else, including null, shows the generic accept error.
        if (exception !is PinException) {
            if (exception is BioSdkTechnicalException) {
                navigateToUnlockFaceError()
            } else {
                navigateToAcceptError()
            }
        } else {
            val errorType = exceptionConverter.getInboxErrorType(exception)
            navigateToInboxErrorFragment(errorType)
        }
    }

    private val acceptable: Notifications.Acceptable
        get() = notification as Notifications.Acceptable

    private suspend fun getCredential(credentialId: String, acceptable: Notifications.Acceptable): Credential =
        credentialsProvider.getCredentials(acceptable.credentialTypes()).first { it.id == credentialId }

    private fun navigateToItemList() {
        navigate(NavigationCommand.FinishFlow)
    }

    private fun navigateToUnlockFaceError() {
        navigate(
            InboxItemAcceptFragmentDirections.toError(
                "inboxItemErrorDialog",
                InboxUnlockErrorDialogType.Face
            )
        )
    }

    private fun navigateToInboxErrorFragment(errorType: InboxErrorType) {
        navigate(
            InboxItemAcceptFragmentDirections.toInboxErrorFragment(errorType)
        )
    }

    private fun navigateToAcceptError() {
        navigate(
            InboxItemAcceptFragmentDirections.toError(
                "inboxItemErrorDialog",
                InboxErrorDialogType.Accept
            )
        )
    }

    private fun onFlowCancelled() {
        navigate(NavigationCommand.FinishFlow)
    }
}
