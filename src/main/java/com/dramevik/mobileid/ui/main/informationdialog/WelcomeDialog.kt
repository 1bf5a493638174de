/*
 * Shows a bottom-sheet welcome dialog that cannot be cancelled and whose text depends on which of
 * two companion tags it was shown with. The companion's show functions create the dialog and pass
 * the tag. The view model turns that tag into header and message text. When the button is pressed,
 * the view model records that the dialog was shown and emits a dismiss event, and the dialog
 * dismisses itself in response. The binding also receives the view model so layout expressions can
 * call it.
 */
package com.dramevik.mobileid.ui.main.informationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dortavan.eid.databinding.DialogWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeDialog : BottomSheetDialogFragment() {

    private val viewModel: WelcomeDialogViewModel by viewModel()
    private var _binding: DialogWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time requireNotNull throws.
     */
    private val binding get() = requireNotNull(_binding)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps do not close the sheet, so the button's close path is the
        // only way out.
        isCancelable = false
        val lifecycleOwner = this
        // Navigation commands from the view model, such as opening the learn-more URL, are handled
        // with this fragment as lifecycle owner.
        viewModel.observeNavigation(lifecycleOwner)

        _binding = DialogWelcomeBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = lifecycleOwner
            this.viewModel = this@WelcomeDialog.viewModel
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is set only when the view model returns text. For the second-enrollment tag
        // it returns null, so the layout's own text stays.
        viewModel.getHeader(tag)?.let {
            binding.welcomeDialogHeader.setText(it)
        }

        viewModel.getMessage(tag)?.let {
            binding.welcomeDialogMessage.setText(it)
            // This observer is registered only when the tag yields a message.
            viewModel.dismissEvent.observe(
                this,
                EventObserver {
                    dismiss()
                }
            )
        }

        // Passing the tag lets the view model store the matching shown flag before it emits the
        // dismiss event.
        binding.primaryButton.setOnClickListener { viewModel.close(tag) }
    }

    private fun show(fragmentManager: FragmentManager) {
        // The fixed tag set here is what tag returns later in onViewCreated and in the click
        // listener.
        super.show(fragmentManager, WELCOME_DIALOG_TAG)
    }

    private fun showForSecondEnrollment(fragmentManager: FragmentManager) {
        super.show(fragmentManager, SECOND_ENROLLMENT_WELCOME_DIALOG_TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not referenced once the fragment outlives it.
        _binding = null
    }

    companion object {
        const val WELCOME_DIALOG_TAG = "welcome_dialog"
        const val SECOND_ENROLLMENT_WELCOME_DIALOG_TAG = "second_enrollment_welcome_dialog"

        fun showDefault(fragmentManager: FragmentManager) {
            WelcomeDialog().show(fragmentManager)
        }

        fun showForSecondEnrollment(fragmentManager: FragmentManager) {
            WelcomeDialog().showForSecondEnrollment(fragmentManager)
        }
    }
}
