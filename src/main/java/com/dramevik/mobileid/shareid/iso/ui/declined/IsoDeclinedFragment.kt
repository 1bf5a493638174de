/*
 * Shows the declined screen, whose one primary button ends the whole flow through
 * NavigationCommand.FinishFlow, and reports the screen to analytics under a fixed name. The view
 * binding is created in onCreateView and cleared in onDestroyView, so it can only be used between
 * those two calls.
 */
package com.dramevik.mobileid.shareid.iso.ui.declined

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentIsoDeclinedBinding

class IsoDeclinedFragment : Fragment(R.layout.fragment_iso_declined), AppAnalyticsInfo {
    override val name: String = "ISO Declined Fragment"

    private var _binding: FragmentIsoDeclinedBinding? = null
    /**
     * Throws IllegalArgumentException if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes attachToRoot as false, because the Fragment attaches the returned root view to
        // the container itself.
        _binding = FragmentIsoDeclinedBinding.inflate(inflater, container, false)

        binding.primaryButton.setOnClickListener {
            navigate(NavigationCommand.FinishFlow)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
