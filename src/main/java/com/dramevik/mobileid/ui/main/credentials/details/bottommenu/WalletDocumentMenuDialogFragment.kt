/*
 * Shows a bottom sheet menu for one wallet document, with its state and actions held by a
 * DocumentMenuDialogViewModel. onCreate builds the view model from the navigation arguments,
 * connects its navigation and dismiss events to this fragment, and starts loading data.
 * onCreateView then binds the inflated layout to that view model. The lateinit view model must be
 * set in onCreate before onCreateView reads it, or the binding step throws.
 */
package com.dramevik.mobileid.ui.main.credentials.details.bottommenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.DocumentMenuDialogViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dortavan.eid.R
import com.dortavan.eid.databinding.WalletDocumentMenuDialogBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class WalletDocumentMenuDialogFragment : BottomSheetDialogFragment(), AppAnalyticsInfo {

    private val args: WalletDocumentMenuDialogFragmentArgs by navArgs()

    /**
     * Fixed screen name supplied through the AppAnalyticsInfo interface.
     */
    override val name: String = "Document Menu Dialog"

    lateinit var dialogViewModel: DocumentMenuDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id and name from the arguments are combined into the same CredentialBaseInfo that
        // details actions receive.
        val info = CredentialBaseInfo(args.credentialId, args.credentialName)
        dialogViewModel =
            getViewModel { parametersOf(info, args.documentType, args.jurisdictionId) }
        dialogViewModel.observeNavigation(this)
        dialogViewModel.loadData()
        dialogViewModel.dismissEvent.observe(this, EventObserver { dismiss() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DataBindingUtil.inflate<WalletDocumentMenuDialogBinding>(
            inflater,
            R.layout.wallet_document_menu_dialog,
            container, false
        )

        // Setting the lifecycle owner lets LiveData expressions in the layout refresh as the view
        // model changes.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = dialogViewModel
        return dataBinding.root
    }
}
