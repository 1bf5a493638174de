/*
 * Shows a progress screen while accepting an online data sharing request for the credential named
 * in the navigation arguments. An item view model, shared at activity scope and keyed by the
 * notification id, supplies its notifications flow to an injected controller. The fragment then
 * starts the accept call and passes any action chosen in the error dialog back to that controller.
 */
package com.dramevik.mobileid.onlinedatasharing.accept

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mid.error.errortype.ErrorAction
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.onlinedatasharing.item.OnlineDataSharingItemViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

internal class OnlineDataSharingAcceptFragment : Fragment(R.layout.fragment_progress), AppAnalyticsInfo {

    override val name: String = "Online Data Sharing Accept Fragment"

    private val args: OnlineDataSharingAcceptFragmentArgs by navArgs()

    /**
     * Owned by the activity, so it outlives this fragment, and the notification id parameter is
     * only used when the view model is first created.
     */
    private val itemViewModel: OnlineDataSharingItemViewModel by sharedViewModel(
        owner = { requireActivity() },
        parameters = { parametersOf(args.notificationId) }
    )

    /**
     * Resolved lazily on first use in onViewCreated, when the activity is attached.
     */
    private val acceptController: OnlineDataSharingAcceptController by inject {
        parametersOf(requireActivity(), itemViewModel.notificationsFlow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before accept is launched, so navigation the controller requests during
        // accept has an observer.
        acceptController.observeNavigation(this)

        lifecycleScope.launch {
            acceptController.accept(args.credentialId)
        }
        // The key must match the one the error dialog writes; with no navigation result, nothing
        // is observed.
        navigationResult()
            ?.getLiveData<ErrorAction>("onlineDataSharingErrorDialog")
            ?.let { liveData ->
                liveData.observe(viewLifecycleOwner) { action ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // A null action posted under this key throws here.
                        acceptController.errorDialogResult(action!!, args.credentialId)
                    }
                }
            }
    }
}
