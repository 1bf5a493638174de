package pin

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.authentication.pin.InternalPinManager
import com.dramevik.mobileid.authentication.pin.RequestPinFragment
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Holds the objects a pin verification needs and runs its coroutines on the main dispatcher
 * through MainScope.
 */
class PinVerificationScope(
    val fragmentActivity: FragmentActivity,
    val pinFragment: RequestPinFragment,
    val callback: PinVerificationCallback,
    val internalPinManager: InternalPinManager
) : CoroutineScope by MainScope() {
}
