package com.dramevik.mid.unlock.face

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dortavan.eid.R
import com.dramevik.mid.unlock.UnlockCallback
import com.dramevik.mid.unlock.UnlockError
import com.dramevik.mid.unlock.UnlockSuccess
import com.dramevik.mobileid.sdk.unlock.FaceUnlockFailureReason
import com.dramevik.mobileid.sdk.unlock.FaceUnlockListener
import kotlinx.parcelize.Parcelize

/**
 * A face step of the request unlock: hosts the SDK's face unlock capture and reports its result to
 * the host activity's [UnlockCallback], the step's index as the success's counter.
 */
class FaceFragment : Fragment(), FaceUnlockListener {

    @Parcelize
    class Args(val stepIndex: Int) : Parcelable

    private val args: Args
        get() = requireNotNull(requireArguments().getParcelable(ARGS))

    private val callback: UnlockCallback
        get() = requireActivity() as UnlockCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.request_unlock_face_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.request_unlock_face_container, com.dramevik.mobileid.sdk.unlock.FaceUnlockFragment())
                .commit()
        }
    }

    override fun onFaceUnlockSuccess() {
        callback.onUnlockSuccess(UnlockSuccess(counter = args.stepIndex))
    }

    override fun onFaceUnlockFailure(reason: FaceUnlockFailureReason) {
        val message = when (reason) {
            is FaceUnlockFailureReason.CameraPermissionNotGranted -> "camera permission not granted"
            is FaceUnlockFailureReason.CaptureFailure -> reason.message
        }
        callback.onUnlockFailure(UnlockError.FaceAuthentication(message).apply { counter = args.stepIndex })
    }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: Args): FaceFragment = FaceFragment().apply { arguments = bundleOf(ARGS to args) }
    }
}
