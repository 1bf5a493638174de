/*
 * Forwards enrollment broadcasts to an Enrollment.Listener, choosing the callback by intent
 * action. Success, cancel and error are terminal: after notifying the listener the receiver passes
 * itself to onHandled. Busy and idle notices only report progress and leave the receiver
 * untouched.
 */
package mid.sdk.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mobileid.sdk.Enrollment
import com.dramevik.mobileid.sdk.Error

internal class EnrollmentReceiver(
    private val listener: Enrollment.Listener,
    private val errorBook: ErrorBook,
    private val onHandled: (BroadcastReceiver) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // Actions that match no branch fall through silently.
        when (intent?.action) {
            "ENROLLMENT_DONE_ACTION" -> {
                listener.onSuccess()
                onHandled(this)
            }

            "ENROLLMENT_CANCEL" -> {
                listener.onCancel()
                onHandled(this)
            }

            "ENROLLMENT_POST_PHASE_ACTION_STARTED" -> {
                listener.onEnrollmentBusy()
            }

            "ENROLLMENT_POST_PHASE_ACTION_FINISHED" -> {
                listener.onEnrollmentIdle()
            }

            "MID_SDK_ENROLLMENT_ERROR" -> {
                // A missing error_code extra becomes -1, which is still handed to the ErrorBook
                // for lookup.
                val errorCode = ErrorCode(intent.getIntExtra("error_code", -1))
                val ex = errorBook.parseError(errorCode.value)
                val error = Error(
                    ex.code.value,
                    ex.title,
                    ex.message,
                )
                listener.onError(error)
                onHandled(this)
            }

            // A null intent or an intent with no action does nothing, and onHandled is not called.
            null -> Unit
        }
    }
}
