/*
 * Hosts the PIN-locked error dialog as a full-screen DialogFragment that draws its content with
 * Compose. The tag and type come from the navigation arguments and are passed to the view model
 * through Koin. The view model's navigation commands are observed before the UI is built. Button
 * clicks go to the view model, and the message text is read from its messageState flow.
 */
package com.dramevik.mobileid.onlinedatasharing.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.dramevik.mid.error.fragment.ErrorDialogFragmentArgs
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.onlinedatasharing.errors.compose.PinLockedErrorContent

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PinLockedErrorFragment : DialogFragment(), AppAnalyticsInfo {

    private val navArgs: ErrorDialogFragmentArgs by navArgs()

    private val viewModel: PinLockedErrorDialogViewModel by viewModel {
        // Koin matches these parameters by position, so their order has to follow the view model's
        // tag and type constructor parameters.
        parametersOf(navArgs.tag, navArgs.type)
    }

    override val name: String = "Error Dialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MID_Theme)
        // Back press or an outside tap closes the dialog only when isCancellable() allows it.
        isCancelable = isCancellable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observing here, before the content is set, means navigation commands from the button or
        // the timer reach this fragment.
        viewModel.observeNavigation(this)
        val errorDialogType = navArgs.type

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PinLockedErrorContent(
                    errorDialogType = errorDialogType,
                    onPrimaryButtonClick = { viewModel.onPrimaryButtonClick() },
                    messageState = viewModel.messageState
                )
            }
        }
    }

    /**
     * Returns true only when the type has a navigation icon; a null icon makes the dialog
     * non-dismissable.
     */
    private fun isCancellable(): Boolean =
        navArgs.type.navigationIcon != null

}
