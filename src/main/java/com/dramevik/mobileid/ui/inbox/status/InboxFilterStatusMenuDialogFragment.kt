/*
 * Bottom sheet that lets the user pick a status filter for one inbox filter type. onCreate turns
 * the filterType navigation argument into a FilterType and hands it to the view model. It then
 * closes the sheet when the model's dismissEvent fires. onCreateView binds the layout to that same
 * model. Because the model comes from Koin's sharedStateViewModel, it is scoped to the host
 * activity, so screens in that activity share one instance.
 */
package com.dramevik.mobileid.ui.inbox.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.ui.inbox.type.FilterType
import com.dortavan.eid.R
import com.dortavan.eid.databinding.InboxFilterStatusMenuDialogBinding
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel

class InboxFilterStatusMenuDialogFragment : BottomSheetDialogFragment(), AppAnalyticsInfo {
    private val viewModel: InboxFilterStatusViewModel by sharedStateViewModel()
    private val navArgs: InboxFilterStatusMenuDialogFragmentArgs by navArgs()

    override val name = "Inbox Filter Status Menu Dialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // updateBy runs in onCreate, before onCreateView binds the layout, so the model already
        // reflects this type when the binding first reads it.
        val type = FilterType.fromValue(navArgs.filterType)
        viewModel.updateBy(type)
        // The fragment itself is the observer's owner, not its view lifecycle, so the dismiss
        // event is observed from creation onward.
        viewModel.dismissEvent.observe(this, EventObserver {
            dismiss()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<InboxFilterStatusMenuDialogBinding>(
            inflater, R.layout.inbox_filter_status_menu_dialog, container, false
        )
        // Binding to the view lifecycle lets LiveData in the layout update only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
