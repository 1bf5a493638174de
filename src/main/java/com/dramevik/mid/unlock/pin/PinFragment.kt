package com.dramevik.mid.unlock.pin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortavan.eid.R
import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.UnlockCallback
import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mid.unlock.pinrequests.PinUnlockRequestFragment
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationCallback
import com.dramevik.mobileid.authentication.pin.ui.PinVerificationFragment

/**
 * The PIN step of the request unlock: shows its header and verifies the PIN through the SDK's PIN
 * verification dialog with the request PIN pad; the result goes to the host activity's
 * [UnlockCallback]. A cancelled dialog reports nothing, so the step stays pending.
 */
class PinFragment : Fragment(), PinVerificationCallback {

    private val callback: UnlockCallback
        get() = requireActivity() as UnlockCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            id = R.id.request_unlock_pin_header
            gravity = Gravity.CENTER
            text = PinFragmentArgs.fromBundle(arguments).header
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            PinVerificationFragment.verify(requireActivity(), PinUnlockRequestFragment(), this)
        }
    }

    override fun onSuccess() {
        if (isAdded) callback.onUnlockSuccess(UnlockSuccess())
    }

    override fun onError(error: Throwable) {
        if (isAdded) callback.onUnlockFailure(UnlockError.InvalidPin)
    }

    override fun onCancel() = Unit
}
