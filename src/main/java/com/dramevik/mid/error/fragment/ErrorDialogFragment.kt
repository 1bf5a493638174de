/*
 * Shows an error dialog described by a navigation argument, rendering it with Compose and
 * forwarding every button press and dismissal to a view model built from the tag and type
 * arguments. The fragment subscribes to the view model's navigation and only relays user actions.
 * Whether the dialog is cancellable is fixed in onCreate from the type's close icon, and a cancel
 * is handled exactly like a close click.
 */
package com.dramevik.mid.error.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mid.error.compose.ErrorContent
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.core.navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ErrorDialogFragment : DialogFragment(), AppAnalyticsInfo {
    override val name: String = "Error Dialog"

    private val navArgs: ErrorDialogFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access, which is the observeNavigation call in
     * onCreateView.
     */
    private val viewModel: ErrorDialogViewModel by viewModel { parametersOf(navArgs.tag, navArgs.type) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MID_Theme)
        isCancelable = isCancellable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.observeNavigation(this)
        val type = navArgs.type
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so a recreated view starts
            // a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorContent(
                    type = type,
                    onClickPrimary = { viewModel.onPrimaryButtonClick() },
                    onClickSecondary = { viewModel.onSecondaryButtonClick() },
                    onCloseClick = { viewModel.onCloseButtonClick() },
                )
            }
        }
    }

    /**
     * A back press or outside tap, possible only when cancellable, reaches the same handler as the
     * close icon.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCloseButtonClick()
    }

    // The dialog can only be dismissed by the user when a close icon is shown.
    private fun isCancellable(): Boolean = navArgs.type.navigationIcon != null
}
