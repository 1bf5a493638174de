/*
 * Shows two lists of RemovedDocument items, one that can be swiped and one drawn with a bin
 * layout, for a view model that Koin builds from the navigation arguments. A left swipe on the
 * first list, or each clearFlow event from the view model, opens a confirmation dialog. Confirming
 * calls removeItem or clearFlow on the view model. The view model is assigned in onCreateView, so
 * it must exist before onViewCreated uses it, and the binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRemoveDocumentBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDRemoveDocumentFragment : Fragment(), AppAnalyticsInfo {
    override val name = "RealID Remove Document Fragment"

    private var _binding: FragmentRealIdRemoveDocumentBinding? = null
    /**
     * requireNotNull throws IllegalStateException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    val removeDocumentsAdapter = RealIDItemsAdapter<RemovedDocument>(R.layout.remove_document_item)
    val removeDocumentsBinAdapter = RealIDItemsAdapter<RemovedDocument>(R.layout.remove_document_bin_item)

    /**
     * Zero drag directions and only LEFT swipe directions, so rows can be swiped away but never
     * reordered.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position read at swipe time is captured by both dialog callbacks, so the same
            // row is removed or restored later.
            createRemoveOneItemDialog(viewHolder.getAdapterPosition())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDRemoveDocumentFragmentArgs by navArgs()
        // The flow and flowType arguments are passed to the view model's constructor through Koin,
        // and the result is stored before the binding and observers read it.
        viewModel = getViewModel { parametersOf(args.flow, args.flowType) }
        viewModel.observeNavigation(this)
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_real_id_remove_document,
                container,
                false
            )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setupView()
        binding.documents.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = removeDocumentsAdapter
        }
        binding.removeDocuments.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = removeDocumentsBinAdapter
        }
        // A clearFlow event does not clear anything by itself; it only asks the user, and clearing
        // happens in the dialog's Yes handler.
        viewModel.clearFlow.observe(viewLifecycleOwner, EventObserver {
            createRemoveAllDialog()
        })
        // Swipe handling is attached only to the documents list, so bin rows cannot be swiped.
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.documents)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views.
        _binding = null
    }

    private fun createRemoveOneItemDialog(position: Int) {
        val message =
            resources.getString(R.string.mid_wl_real_id_are_you_sure)
        val title =
            resources.getString(R.string.mid_wl_real_id_delete_document_information)
        // The dismiss listener runs after Yes, Cancel or a back press, and it rebinds the swiped
        // row so the offset left by ItemTouchHelper is redrawn.
        buildDialog(
            message,
            title,
            { _, _ -> viewModel.removeItem(position) },
            { removeDocumentsAdapter.notifyItemChanged(position) })
    }

    private fun createRemoveAllDialog() {
        val message =
            resources.getString(R.string.mid_wl_real_id_are_you_sure)
        val title =
            resources.getString(R.string.mid_wl_real_id_delete_document_information)
        // No dismiss handler is given, so the default no-op listener is used.
        buildDialog(message, title, { _, _ -> viewModel.clearFlow() })
    }

    private fun buildDialog(
        message: String,
        title: String,
        positiveOnClick: (DialogInterface, Int) -> Unit = { _, _ -> },
        onDismiss: DialogInterface.OnDismissListener = DialogInterface.OnDismissListener { }) {
        // If the fragment has no activity, no dialog is shown and neither callback runs.
        activity?.let {
            AlertDialog.Builder(it).apply {
                setMessage(message)
                setTitle(title)
                setPositiveButton(resources.getString(R.string.mid_wl_real_id_yes)) { dialogInterface: DialogInterface, id: Int ->
                    positiveOnClick(dialogInterface, id)
                }
                // Cancel does nothing itself; any cleanup is left to the dismiss listener.
                setNegativeButton(resources.getString(R.string.mid_wl_real_id_cancel)) { _: DialogInterface, _: Int -> }
                setOnDismissListener(onDismiss)
            }.create().show()
        }
    }

    /**
     * This is assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RealIDRemoveDocumentViewModel
}
