/*
 * Hosts the signature step. It creates its view model through Koin from a signature document
 * description and the isAfterScan navigation argument. It then binds the layout to that view model
 * and follows its navigation commands. The view model can ask the signature view to clear itself,
 * and the saved signature is reloaded every time the fragment starts. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdSignatureBinding
import com.dramevik.mobileid.realid.service.DocumentInformation
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

internal class RealIDSignatureFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "RealID Signature Fragment"

    private var _binding: FragmentRealIdSignatureBinding? = null
    /**
     * Throws if accessed outside the view's lifetime, for example after onDestroyView has set the
     * field to null.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var viewModel: RealIDSignatureViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val documentInformation = DocumentInformation.createSignature()
        val args: RealIDSignatureFragmentArgs by navArgs()
        // Koin passes the signature description and the isAfterScan flag to the view model as
        // parameters.
        viewModel = getViewModel { parametersOf(documentInformation, args.isAfterScan) }
        viewModel.observeNavigation(this)
        _binding = DataBindingUtil.inflate<FragmentRealIdSignatureBinding>(
            inflater,
            R.layout.fragment_real_id_signature,
            container,
            false
        ).apply {
            // Lets data-bound LiveData in the layout follow this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RealIDSignatureFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventObserver handles each clear event once, even if the view is recreated while
        // observing.
        viewModel.clearSignatureEvent.observe(viewLifecycleOwner, EventObserver { binding.signatureView.clear() })
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including a return from the background, so the saved signature is
        // loaded again each time.
        viewModel.loadSavedSignature()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // remains.
        _binding = null
    }
}
