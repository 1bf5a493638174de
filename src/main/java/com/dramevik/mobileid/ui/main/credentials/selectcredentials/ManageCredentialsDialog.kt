/*
 * Full-screen dialog for reordering credentials by dragging. It obtains DocumentsViewModel through
 * sharedViewModel, so it works on the same instance as the screen that opened it. Each drag step
 * updates the view model's order and then moves the row in the adapter. The order is persisted
 * only when the dialog stops, not on every move. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.ui.view.CredentialItemsAdapter
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DialogManageCredentialsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ManageCredentialsDialog : DialogFragment() {
    private val viewModel: DocumentsViewModel by sharedViewModel()
    private var _binding: DialogManageCredentialsBinding? = null
    private val binding: DialogManageCredentialsBinding get() = requireNotNull(_binding)

    /**
     * Allows vertical drags only. A swipe direction of 0 disables swiping, which is why onSwiped
     * does nothing.
     */
    private val helper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        UP or DOWN,
        0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            dragged: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            val from = dragged.adapterPosition
            val to = target.adapterPosition
            // The model is updated before the view so both stay in step. For example, dragging row
            // 0 over row 1 calls updateCredentialsOrder(0, 1) and then notifyItemMoved(0, 1).
            // Returning true accepts the move.
            viewModel.updateCredentialsOrder(from, to)
            recyclerView.adapter?.notifyItemMoved(from, to)
            return true
        }

        // With long-press drag off, a drag starts only through this helper, which is handed to
        // CredentialItemsAdapter below.
        override fun isLongPressDragEnabled() = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MID_DialogFullWithoutActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_manage_credentials, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.credentials.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = CredentialItemsAdapter(helper)
        }
        // Attached after the adapter is set, so drag callbacks act on the populated list.
        helper.attachToRecyclerView(binding.credentials)
    }

    override fun onStop() {
        super.onStop()
        viewModel.saveCredentialsOrder()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. After this point, the binding getter throws instead of returning
        // stale views.
        _binding = null
    }
}
