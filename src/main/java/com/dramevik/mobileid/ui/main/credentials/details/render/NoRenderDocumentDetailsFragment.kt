/*
 * Shows the details screen for a credential that has no rendered document. The fragment reads a
 * credential ID from its arguments and passes it to a Koin-built view model. The view model's
 * media data drives an animated face composable, and a value refresh is launched once the view
 * exists. Build it through newInstance so the ID argument is present.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.ui.view.compose.ProfileAnimatedFace
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentNoRenderDocumentDetailsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NoRenderDocumentDetailsFragment : Fragment(),
    AppAnalyticsInfo {
    override val name: String = "No Render Document Details Fragment"

    /**
     * Read again on every access. It throws if the fragment has no arguments or the key is
     * missing.
     */
    private val credentialId: String
        get() = requireArguments().getString("credentialId")
            ?: throw RuntimeException("Credential ID cannot be empty")

    /**
     * Built lazily on first access, so the arguments must already be set by then.
     */
    private val viewModel: NoRenderDocumentDetailsViewModel by viewModel {
        parametersOf(credentialId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding: FragmentNoRenderDocumentDetailsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_no_render_document_details, container, false
        )
        // Lets bound observable data in the layout follow this fragment's lifecycle.
        dataBinding.lifecycleOwner = this

        dataBinding.animatedFrame.setContent {
            ProfileAnimatedFace(
                viewModel.credentialMediaData,
            )
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This coroutine belongs to the fragment's own scope, not the view's, so it ends when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.refreshValues()
        }
    }

    companion object {
        fun newInstance(credentialId: String): NoRenderDocumentDetailsFragment {
            return NoRenderDocumentDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read by credentialId.
                    putString("credentialId", credentialId)
                }
            }
        }
    }
}
