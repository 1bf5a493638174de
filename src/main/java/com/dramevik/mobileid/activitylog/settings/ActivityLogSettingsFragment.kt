/*
 * Shows the activity log settings as a dialog whose content is built with Jetpack Compose. The
 * switch state comes from the view model's StateFlow, which is collected into Compose state so
 * every change recomposes the screen. Switch toggles go straight back to the view model. The top
 * bar's back arrow goes through the activity's back-press dispatcher instead of dismissing the
 * dialog itself.
 */
package com.dramevik.mobileid.activitylog.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Suppress("FACADE_PUBLIC_TYPE_LEAKING_CALL", "EXTENSION_TYPE_LEAKING_CALL")
class ActivityLogSettingsFragment : DialogFragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so it outlives this
     * dialog's recreation and is the same instance other fragments of that activity receive.
     */
    val viewModel: ActivityLogSettingsViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.MID_Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // when the view is destroyed, even while the fragment instance is kept.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The Scaffold's padding values are passed to the screen's modifier, so the content
            // starts below the top bar instead of being drawn under it.
            Scaffold(
                topBar = {
                    MidTopAppBar(
                        title = stringResource(com.dramevik.mobileid.activitylog.R.string.mid_wl_activity_log_title),
                        navigationIcon = {
                            IconButton(onClick = {
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }) {
                                Icon(
                                    painter = painterResource(com.dramevik.mobileid.commonui.R.drawable.ic_arrow_back_white),
                                    tint = colorResource(R.color.background),
                                    contentDescription = stringResource(com.dramevik.mobileid.commonui.R.string.mid_wl_close),
                                )
                            }
                        },
                    )
                },
            ) { paddingValues ->
                ActivityLogSettingsScreen(
                    isEnabled = viewModel.isEnabled.collectAsState().value,
                    onEnableClick = viewModel::onSwitchChange,
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }
    }
}
