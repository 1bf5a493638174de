/*
 * Shows a credential's data as a PDF417 barcode, with a description in which the context name is
 * bold. newInstance puts the credential id into the arguments, and onCreateView reads it back.
 * onCreateView then gets the selection view model it shares with the activity, builds the barcode
 * view model from that model's selection and the id, observes its state and inflates the binding.
 * Each DisplayBarcode state redraws the image and the text. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.ui.main.privacy.barcode

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentPrivacyBarcodeBinding
import com.dortavan.eid.utils.barcode.PDF417
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class PrivacyBarcodeFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "Privacy Barcode Fragment"

    companion object {
        private const val path: String = "credentialId"
        fun newInstance(credentialId: String): PrivacyBarcodeFragment {
            val bundle = Bundle().apply {
                putString(path, credentialId)
            }
            return PrivacyBarcodeFragment().apply {
                arguments = bundle
            }
        }

        const val EMPTY_STRING = ""
    }

    private var _binding: FragmentPrivacyBarcodeBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var privacySelectionViewModel: PrivacySelectionWalletViewModel

    private lateinit var privacyBarcodeViewModel: PrivacyBarcodeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If no id was passed, the empty string is used and is still handed to both view models.
        val credentialId: String = arguments?.getString(path) ?: EMPTY_STRING
        // Selection view model is shared with the hosting activity
        privacySelectionViewModel = getSharedViewModel {
            parametersOf(credentialId)
        }
        privacyBarcodeViewModel = getViewModel {
            // The LiveData selection is turned into a Flow so the barcode view model can collect
            // the shared selection as it changes.
            parametersOf(privacySelectionViewModel.selected.asFlow(), credentialId)
        }
        // The observer is registered before the binding exists, but LiveData only delivers once
        // the view lifecycle is started, and by then the binding has been set.
        privacyBarcodeViewModel.viewState.observe(viewLifecycleOwner, ::onViewStateChanged)
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_privacy_barcode,
            container,
            false
        )
        binding.viewModel = privacyBarcodeViewModel
        binding.lifecycleOwner = this
        binding.root.findViewById<ViewGroup>(R.id.mainContainer).run {
            // This stops the container's layout transitions from also animating its parent views.
            layoutTransition.setAnimateParentHierarchy(false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this line the binding getter throws, so nothing may reach views once the view is
        // destroyed.
        _binding = null
    }

    private fun onViewStateChanged(viewState: PrivacyBarcodeViewModel.ViewState) {
        // Any other state is ignored, so the last image and text stay on screen.
        if (viewState is PrivacyBarcodeViewModel.ViewState.DisplayBarcode) {
            val rotation = 90f
            val barcode: PDF417 = PDF417(viewState.barcodeBody)
            val rotatedBarcode = barcode.rotate(rotation)
            val barcodeImage: Bitmap? = rotatedBarcode.toBitmap()

            val spannable = SpannableStringBuilder().apply {
                append(getString(R.string.mid_wl_privacy_barcode_description_prefix))
                val boldspan = StyleSpan(Typeface.BOLD)
                val boldStartpoint = length
                append(viewState.contextName.uppercase(Locale.getDefault()))
                // With a prefix of length 10 and the context "bank", "BANK" is bold over indices
                // 10 to 14. Because the end is exclusive, the suffix appended at 14 stays plain.
                setSpan(boldspan, boldStartpoint, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(getString(R.string.mid_wl_privacy_barcode_description_suffix))
            }

            binding.barcodeImageView.setImageBitmap(barcodeImage)
            binding.barcodeDescription.text = SpannedString(spannable)
        }
    }
}
