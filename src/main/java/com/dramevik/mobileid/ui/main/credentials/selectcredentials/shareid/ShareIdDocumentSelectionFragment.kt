/*
 * Shows a bottom sheet listing credentials for sharing an ID document. onCreateView passes this
 * fragment to the view model's item navigation, then inflates a data-bound layout that holds the
 * view model. onViewCreated then sets up the credentials list, so the binding must already exist.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.ItemsAdapter
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentShareIdDocumentSelectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareIdDocumentSelectionFragment : BottomSheetDialogFragment(), AppAnalyticsInfo {
  override val name = "Share ID Document Selection Dialog"

  private var _binding: FragmentShareIdDocumentSelectionBinding? = null
  /**
   * Throws IllegalArgumentException if read before onCreateView or after onDestroyView, while
   * _binding is null.
   */
  private val binding: FragmentShareIdDocumentSelectionBinding
    get() = requireNotNull(_binding)

  private val viewModel: ShareIdDocumentSelectionViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    viewModel.observeItemsNavigation(this)
    _binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_share_id_document_selection,
      container,
      false
    )
    // The fragment itself, not its view lifecycle, owns the layout's observable values.
    binding.lifecycleOwner = this
    binding.viewModel = this.viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.credentials.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = ItemsAdapter<CredentialViewModel>(R.layout.share_credential_item)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding stops the destroyed view from being kept alive while the fragment
    // lingers.
    _binding = null
  }
}
