/*
 * Shows a dialog with MSO validity information for one credential, whose id comes from navigation
 * arguments. The Koin view model is built with that id and exposes a state flow; the Compose
 * content shows a loading view or the info content, whose callback navigates back.
 */
package com.dramevik.mobileid.shareid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.shareid.msoinformation.MsoInformationDialogContent
import com.dramevik.mobileid.shareid.msoinformation.MsoInformationLoading
import com.dramevik.mobileid.shareid.msoinformation.MsoInformationViewModel
import com.dramevik.mobileid.shareid.msoinformation.MsoInformationViewModel.MsoInformationViewState
import com.dortavan.eid.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MsoInformationDialog : DialogFragment() {

    private val navArgs: MsoInformationDialogArgs by navArgs()
    /**
     * navArgs is read lazily when the view model is first created, so the credential id must be in
     * the fragment arguments by then.
     */
    private val viewModel: MsoInformationViewModel by viewModel { parametersOf(navArgs.credentialId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MID_Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree lifecycle is destroyed, so it lives
            // as long as the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes this block on each new state; a state other than
                // Loading or Info renders nothing.
                when (val state = viewModel.msoInformationViewState.collectAsState().value) {
                    is MsoInformationViewState.Loading -> MsoInformationLoading()
                    is MsoInformationViewState.Info -> MsoInformationDialogContent(
                        appName = viewModel.appName,
                        midValidityInfoData = state.midValidityInfoData
                    ) {
                        navigate(NavigationCommand.Back)
                    }
                    else -> Unit
                }
            }
        }
    }
}
