/*
 * A bottom sheet that lists the shared view model's available credentials and closes itself when
 * any item is clicked. Data binding gets the view model and the view lifecycle owner. The binding
 * exists only from onCreateView to onDestroyView. Each time the credential list changes, every
 * item's dismiss event is observed, and any of them dismisses the sheet.
 */
package com.dramevik.mobileid.ui.inbox.selectcredential

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.ui.ItemsAdapter
import com.dortavan.eid.R
import com.dortavan.eid.databinding.InboxSelectCredentialMenuDialogBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InboxSelectCredentialMenuDialogFragment : BottomSheetDialogFragment(), AppAnalyticsInfo {

    /**
     * Koin scopes this view model to the host activity, so its state outlives this dialog.
     */
    private val viewModel: InboxSelectCredentialMenuViewModel by sharedViewModel()

    private var _binding: InboxSelectCredentialMenuDialogBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    override val name: String = "Inbox Select Credentials Menu Dialog"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InboxSelectCredentialMenuDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewLifecycleOwner = viewLifecycleOwner
        observeCredentials(viewLifecycleOwner)
        binding.inboxCredentials.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ItemsAdapter<InboxSelectCredentialItem>(R.layout.inbox_credential_item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeCredentials(viewLifecycleOwner: LifecycleOwner) {
        // These observers use the view lifecycle, so they are removed when the view is destroyed.
        viewModel.availableCredentials.observe(viewLifecycleOwner) { credentials ->
            credentials.forEach {
                it.dismissEvent.observe(viewLifecycleOwner, EventObserver {
                    dismiss()
                })
            }
        }
    }
}
