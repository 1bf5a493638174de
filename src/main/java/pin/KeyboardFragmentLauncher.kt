/*
 * Attaches the PIN keyboard fragment to the hosting activity's container. If the view controller
 * reports Locked, it instead sends a Failure carrying the lock exception and finishes the
 * activity.
 */
package pin

import app.codec.ActivityGate
import com.dramevik.mobileid.authentication.pin.PinFlowResult
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.internal.ui.PinFlowActivity
import com.dramevik.mobileid.sdk.features.authentication.pin.R

internal class KeyboardFragmentLauncher(private val activity: PinFlowActivity) {

    suspend fun launch() {
        val status = activity.pinViewController.status()
        if (status is PinFlowStatus.Locked) {
            activity.resultDispatcher.sendResult(
                PinFlowResult.Failure(status.exception)
            )
            // The failure is sent before finishing, so listeners learn why the activity closed
            // without showing a keyboard.
            activity.finish()
        } else {
            val fragmentManager = activity.supportFragmentManager
            ActivityGate.check()
            val transaction = fragmentManager.beginTransaction()
            transaction.add(
                R.id.fragment_container_keyboard_view,
                activity.pinViewController.createKeyboardFragment()!!
            )
            transaction.commit()
        }
    }
}
