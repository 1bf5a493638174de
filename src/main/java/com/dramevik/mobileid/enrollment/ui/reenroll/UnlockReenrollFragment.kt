/*
 * Hosts a Compose screen that offers re-enrollment or cancel and swaps in a full-screen spinner
 * while the view model reports loading. Navigation events come from the view model, and actions
 * picked in the error dialog come back through the navigation result handle and go to the view
 * model's errorDialogResult.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.compose.components.FullScreenCircularIndicator
import com.dramevik.mobileid.ui.errors.ErrorAction

class UnlockReenrollFragment : Fragment(), AppAnalyticsInfo {
    override val name: String = "Unlock Reenroll Fragment"
    private val viewModel: UnlockReenrollViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.observeNavigation(this)
        // Runs on every view creation, so each new view lifecycle gets its own observer.
        handleResultNavigation()
        return ComposeView(requireContext()).apply {
            // Ties composition disposal to the fragment's view lifecycle rather than to the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes whenever the view model's state emits.
                val state by viewModel.state.collectAsState()

                // Any state other than these two renders nothing.
                when (state) {
                    UnlockReenrollState.Reenroll -> {
                        UnlockReenrollContent(
                            onReenrollClick = viewModel::reenroll,
                            onCancelClick = { activity?.onBackPressedDispatcher?.onBackPressed() }
                        )
                    }

                    UnlockReenrollState.Loading -> FullScreenCircularIndicator()
                    else -> {}
                }
            }
        }
    }

    private fun handleResultNavigation() {
        // If no result handle is available, dialog results are not observed.
        val resultHandle = navigationResult()
        resultHandle
            ?.getLiveData<ErrorAction>("reenrollErrorDialog")
            ?.observe(viewLifecycleOwner) { action ->
                if (action == null) return@observe
                // Clearing the key means an observer added for a recreated view receives null and
                // skips it, rather than replaying the action.
                resultHandle["reenrollErrorDialog"] = null
                viewModel.errorDialogResult(action)
            }
    }
}
