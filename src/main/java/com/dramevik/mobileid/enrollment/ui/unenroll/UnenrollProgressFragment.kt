/*
 * Runs unenrolling behind a progress layout and calls disableBackNavigation so the user stays on
 * it. The view model starts once in onCreate and its navigation is observed for each new view. An
 * error dialog's chosen ErrorAction comes back through the navigationResult entry under the key
 * unenrollErrorDialog.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.disableBackNavigation
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dortavan.eid.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnenrollProgressFragment : Fragment(R.layout.fragment_progress), AppAnalyticsInfo {
    private val viewModel: UnenrollProgressViewModel by viewModel()
    override val name = "Unenroll Progress Fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unenrolling starts only on first creation, not when the view or fragment is recreated.
        if (savedInstanceState == null) viewModel.unenroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(this)
        disableBackNavigation(requireActivity())

        val entry = navigationResult()
        // Each action goes to the view model and is then reset to null, so it is not handled twice
        // when the observer attaches again; the null check skips that reset value.
        entry?.getLiveData<ErrorAction>("unenrollErrorDialog")?.observe(viewLifecycleOwner) { action ->
            if (action != null) {
                viewModel.errorDialogResult(action)
                entry?.set<ErrorAction>("unenrollErrorDialog", null)
            }
        }
    }
}
