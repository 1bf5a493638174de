/*
 * Shows the Real ID getting-ready screen by inflating a data-bound layout tied to a Koin-supplied
 * RealIDGettingReadyViewModel. Navigation and the status update are set up each time the view is
 * created. Every resume asks the host activity to show its expiration dialog if needed.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdGettingReadyBinding
import com.dramevik.mobileid.realid.ui.component.expiration.RealIDExpiration
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDGettingReadyFragment : Fragment(), AppAnalyticsInfo {

    private val gettingReadyViewModel: RealIDGettingReadyViewModel by viewModel()

    override val name: String = "RealID Getting Ready Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        gettingReadyViewModel.observeNavigation(this)
        // onCreateView runs again whenever the view is rebuilt, such as on returning from the back
        // stack, so the status is set to RESUME each time.
        gettingReadyViewModel.updateRealIDStatus()

        return DataBindingUtil.inflate<FragmentRealIdGettingReadyBinding>(
            inflater,
            R.layout.fragment_real_id_getting_ready,
            container,
            false
        ).apply {
            viewModel = gettingReadyViewModel
            // Needed for LiveData bindings in the layout to update with the fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    /**
     * The host activity must implement RealIDExpiration, or the cast below throws
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as RealIDExpiration).displayExpirationDialogIfExpired()
    }
}
