/*
 * Shows a one-time information bottom sheet about sharing an ID, with the layout data-bound to
 * ShareIdDialogViewModel. Callers use the companion show, which does nothing once
 * ShareIdDialogDisplayedCheck reports an earlier display. When the dialog starts, the view model
 * marks it as displayed. When it stops, the view model emits a dismiss event that the observer set
 * up in onViewCreated turns into dismiss().
 */
package com.dramevik.mobileid.shareid.ui.informationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.shareid.model.ShareIdDialogDisplayedCheck
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DialogShareIdBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareIdDialog : BottomSheetDialogFragment() {

    private val viewModel: ShareIdDialogViewModel by viewModel()
    private val dialogDisplayedCheck by inject<ShareIdDialogDisplayedCheck>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<DialogShareIdBinding>(
            inflater,
            R.layout.dialog_share_id,
            container,
            false
        )

        // Setting the lifecycle owner lets LiveData expressions in dialog_share_id update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventObserver receives the wrapped LiveDataEvent emitted by close() and calls dismiss().
        viewModel.dismissEvent.observe(this, EventObserver { dismiss() })
    }

    // Shows the dialog only if it has not been displayed before.
    private fun show(fragmentManager: FragmentManager) {
        // If the dialog has been shown before, this fresh instance is simply dropped and nothing
        // is added to the FragmentManager.
        if (dialogDisplayedCheck.isFirstTimeDisplayed()) {
            super.show(fragmentManager, SHARE_ID_DIALOG_TAG)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, which records the display so later show calls are skipped.
        viewModel.open()
    }

    override fun onStop() {
        super.onStop()
        viewModel.close()
    }

    companion object {
        /**
         * Each call builds a new instance, and the displayed check decides whether it appears.
         */
        fun show(fragmentManager: FragmentManager) {
            ShareIdDialog().show(fragmentManager)
        }

        const val SHARE_ID_DIALOG_TAG = "share_id_information_dialog"
    }
}
