/*
 * Shows an explanatory message, or moves on to another screen, depending on an integer status read
 * from PreferencesManager under "STATUS_TYC_KEY". onCreateView reads that status, inflates the
 * data-binding layout and starts navigation observation on the view model. It then hands the
 * status to configureUI, which either writes a string into infoMsg or asks the view model to
 * navigate. onResume sets the action bar title each time the fragment returns to the foreground.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.updateActionBarTitle
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.AMISNotificationsViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentDisabledAmisNotificationsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisabledNotificationFragment : Fragment(), AppAnalyticsInfo {

    override val name = "Notifications Fragment"

    private val sharedPref by inject<PreferencesManager>()
    private val amisNotiViewModel by viewModel<AMISNotificationsViewModel>()
    private var _binding: FragmentDisabledAmisNotificationsBinding? = null
    /**
     * Throws if read while _binding is still null, that is, before onCreateView has inflated the
     * layout.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in onCreateView before configureUI runs, because every branch except 200 writes to
     * it.
     */
    private lateinit var infoMsg: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Read before inflation; the value is used once here and is not re-read on resume.
        val statusTyC = sharedPref.getInt("STATUS_TYC_KEY")
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_disabled_amis_notifications, container, false
        )
        binding.lifecycleOwner = this
        // Registered before configureUI, which may request navigation in the same call.
        amisNotiViewModel.observeNavigation(this)
        infoMsg = binding.errorMessage
        configureUI(statusTyC)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // requireView is valid here because onResume only follows a successful onCreateView.
        updateActionBarTitle(
            requireView(),
            resources.getString( R.string.tab_header_notifications_amis )
        )
    }

    private fun configureUI(sharedStatus: Int) {
        // Example: status 201 shows disabled_fragment_decline_info, while 202 or an unlisted value
        // such as -1 shows disabled_fragment_postpone_info. Status 200 leaves the text untouched
        // and navigates instead.
        when (sharedStatus) {
            0 -> {
                val errorToDisplay = getString(R.string.disabled_tyc_info)
                infoMsg.text = errorToDisplay
            }
            200 -> {
                amisNotiViewModel.navigateToAmisNotifications()
            }
            201 -> {
                val errorToDisplay = getString(R.string.disabled_fragment_decline_info)
                infoMsg.text = errorToDisplay
            }
            202 -> {
                val errorToDisplay = getString(R.string.disabled_fragment_postpone_info)
                infoMsg.text = errorToDisplay
            }
            else -> {
                val errorToDisplay = getString(R.string.disabled_fragment_postpone_info)
                infoMsg.text = errorToDisplay
            }
        }
    }
}
