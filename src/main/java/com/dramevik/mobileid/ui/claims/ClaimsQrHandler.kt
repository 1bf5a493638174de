/*
 * Turns scanned QR text into a login request through the notifications service, stores the
 * resulting notification id for the inbox, and maps every outcome to a HandleResult. A parse
 * failure becomes INVALID, an authentication failure becomes BROKEN_QR, cancellation is rethrown,
 * and any other exception becomes OTHER_ERROR.
 */
package com.dramevik.mobileid.ui.claims

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.sdk.QrCode
import com.dramevik.mobileid.sdk.notifications.Login
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import com.dramevik.mobileid.sdk.notifications.LoginRequestParseFailureException
import com.dramevik.mobileid.ui.inbox.InboxNotificationData
import kotlin.coroutines.cancellation.CancellationException

class ClaimsQrHandler(
    private val mobileIdNotifications: MidNotifications,
    private val inboxNotificationData: InboxNotificationData
) : QrHandler {

    private val log: Logger by LoggerFactory()
    override suspend fun handle(barcodeData: String): QrHandler.HandleResult {
        log.d("Handle $barcodeData")
        return try {
            // The barcode text is wrapped as a QrCode, handled as a login request, then polled,
            // and only the id of the polled result is used afterwards.
            mobileIdNotifications.notifications().handle(Login.Request(QrCode(barcodeData))).poll().let {
                // The id is stored before Success is returned, so the inbox already knows the new
                // notification when the caller reacts to the result.
                inboxNotificationData.setNewNotificationId(it.id)
                QrHandler.HandleResult.Success
            }
        } catch (loginRequestParseFailureException: LoginRequestParseFailureException) {
            QrHandler.HandleResult.Failure("createClaims failure, invalid", QrErrorType.INVALID)
        } catch (loginAuthenticationFailureException: LoginAuthenticationFailureException) {
            QrHandler.HandleResult.Failure("createClaims failure, broken qr", QrErrorType.BROKEN_QR)
        } catch (cancellationException: CancellationException) {
            // This branch must stay above the generic Exception branch, which would otherwise
            // swallow cancellation and turn it into a Failure.
            throw cancellationException
        } catch (exception: Exception) {
            // Any other Exception except cancellation still yields a Failure instead of propagating,
            // so callers get a HandleResult.
            log.d("createClaims failure, other error: $exception")
            QrHandler.HandleResult.Failure("createClaims failure, other error", QrErrorType.OTHER_ERROR)
        }
    }
}
