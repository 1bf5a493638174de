/*
 * Shows a full-screen dialog with a credential's validity details, drawn with Compose. The
 * credential id comes from the navigation arguments and is handed to the view model when the model
 * is created. The view model's state flow then drives the content. It shows a loading view until
 * the info arrives, then the dates with an OK button that navigates back.
 */
package com.dramevik.mobileid.shareid.msoinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MsoInformationDialog : DialogFragment() {

    private val navArgs: MsoInformationDialogArgs by navArgs()

    /**
     * Created lazily, so navArgs is first read inside the composition, when the view model is
     * first accessed.
     */
    private val viewModel: MsoInformationViewModel by viewModel {
        parametersOf(
            navArgs.credentialId,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MID_Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, which can happen
            // while the fragment instance itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes whenever the view model publishes a new state,
                // switching between the loading and info views.
                when (val state = viewModel.msoInformationViewState.collectAsState().value) {
                    is MsoInformationViewModel.MsoInformationViewState.Loading -> MsoInformationLoading()
                    is MsoInformationViewModel.MsoInformationViewState.Info -> {
                        MsoInformationDialogContent(
                            appName = viewModel.appName,
                            midValidityInfoData = state.midValidityInfoData,
                            onCloseButtonClick = { navigate(NavigationCommand.Back) },
                        )
                    }
                }
            }
        }
    }
}
