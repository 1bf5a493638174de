package enrollment

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * The view model of the NFC reading dialog (SmartNfcDialog), built with the dialog's activity:
 * cancelling the reading closes that screen.
 */
class EnrollmentCallback(private val activity: Activity?) : ViewModel() {
    fun onCancel() {
        activity?.finish()
    }
}
