/*
 * Shows a credential's extended data set in a Compose screen inside a full dialog, with a view
 * model keyed by the credentialId passed in the navigation arguments. onCreate sets the theme and
 * connects the view model's navigation events. onCreateView builds a ComposeView that renders the
 * view model's state and sends link, close and error events back to it or to the nav controller.
 * It also watches for a result under the key "extendedDataSetErrorDialog" and closes the dialog
 * once any value arrives.
 */
package com.dramevik.mobileid.ui.main.extendeddataset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.main.extendeddataset.compose.ExtendedDataSetScreen
import com.dortavan.eid.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExtendedDataSetDialog : DialogFragment() {

    private val navArgs: ExtendedDataSetDialogArgs by navArgs()

    /**
     * Created lazily on first access and given the credential id as its parameter, so the
     * fragment's arguments must already hold credentialId.
     */
    internal val viewModel: ExtendedDataSetViewModel by viewModel {
        parametersOf(navArgs.credentialId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MID_Theme)
        viewModel.observeNavigation(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.observeNavigation(this)
        handleResultNavigation()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive the view the dialog inflated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Loading is shown until the state flow emits its first value.
                val state = viewModel.extendedDataViewState.collectAsState(ExtendedDataViewState.Loading)

                ExtendedDataSetScreen(
                    extendedDataViewState = state.value,
                    onLinkClick = viewModel::onLinkClick,
                    onCloseClick = { findNavController().popBackStack() },
                    onError = { viewModel.onError() }
                )
            }
        }
    }

    private fun handleResultNavigation() {
        // Any ErrorAction posted under this key closes the dialog, whatever its value. If
        // navigationResult() returns null, nothing is observed.
        navigationResult()?.getLiveData<ErrorAction>("extendedDataSetErrorDialog")
            ?.observe(viewLifecycleOwner) {
                // Observed with viewLifecycleOwner, so it stops when the view is destroyed.
                goBack()
            }
    }

    private fun goBack() = findNavController().popBackStack()

}
