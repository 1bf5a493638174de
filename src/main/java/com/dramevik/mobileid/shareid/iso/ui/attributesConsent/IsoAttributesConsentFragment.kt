/*
 * Shows a consent screen for ISO attribute sharing. It reads the navigation arguments and builds
 * two Koin view models from the same privacy context, document type and jurisdiction. Both models
 * are bound to a data-bound layout that holds a list of attribute responses. Once the view exists,
 * both models are loaded, and the flow ends when the consent model's finish emits. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.shareid.iso.ui.attributesConsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseAdapter
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentIsoAttributesConsentBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class IsoAttributesConsentFragment : Fragment(), AppAnalyticsInfo {

    override val name: String = "ISO Attributes Consent Fragment"

    private lateinit var attributesResponseViewModel: AttributesResponseViewModel
    private lateinit var attributesConsentViewModel: AttributesConsentViewModel

    private var _binding: FragmentIsoAttributesConsentBinding? = null
    /**
     * Throws if used before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: IsoAttributesConsentFragmentArgs by navArgs()
        val privacyType =
            PrivacyContextType.valueOfType(args.privacyContextType)
        // One lambda serves both getViewModel calls, so each model receives the same three values
        // in the same order.
        val parameters: () -> ParametersHolder = { parametersOf(privacyType, args.documentType, args.jurisdictionId) }
        attributesConsentViewModel = getViewModel(parameters = parameters)
        attributesResponseViewModel = getViewModel(parameters = parameters)

        _binding = DataBindingUtil.inflate<FragmentIsoAttributesConsentBinding>(
            inflater,
            R.layout.fragment_iso_attributes_consent, container, false
        ).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = this@IsoAttributesConsentFragment
            responseViewModel = this@IsoAttributesConsentFragment.attributesResponseViewModel
            consentViewModel = this@IsoAttributesConsentFragment.attributesConsentViewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.attributesResponse) {
            layoutManager = LinearLayoutManager(context)
            adapter = AttributesResponseAdapter()
        }
        // Loading starts after the list has its layout manager and adapter.
        attributesResponseViewModel.load()
        attributesConsentViewModel.load()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Any emitted
        // value, whatever its content, ends the flow.
        attributesConsentViewModel.finish.observe(viewLifecycleOwner) {
            navigate(NavigationCommand.FinishFlow)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; later binding access throws.
        _binding = null
    }
}
