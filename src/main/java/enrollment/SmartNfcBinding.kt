package enrollment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R

/**
 * The views of the NFC reading dialog (layout dialog_smart_nfc): a loader while the chip is read,
 * its texts and the cancel button, which cancels through the dialog's view model.
 */
class SmartNfcBinding private constructor(
    private val rootView: View,
    val loader: ContentLoadingProgressBar,
    val headerText: TextView,
    val messageText: TextView,
    val cancelButton: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    fun setViewModel(viewModel: EnrollmentCallback) {
        cancelButton.setOnClickListener { viewModel.onCancel() }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): SmartNfcBinding {
            val root = inflater.inflate(R.layout.dialog_smart_nfc, container, false)
            return SmartNfcBinding(
                root,
                root.requireViewById(R.id.loader),
                root.requireViewById(R.id.header_text),
                root.requireViewById(R.id.message_text),
                root.requireViewById(R.id.cancel_button)
            )
        }
    }
}
