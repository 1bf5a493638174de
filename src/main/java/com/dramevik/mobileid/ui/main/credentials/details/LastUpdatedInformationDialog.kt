/*
 * Shows a bottom sheet with a bold header, an explanatory paragraph and a full-width button that
 * closes the sheet, all built in Compose. onCreateView hosts LastUpdatedInfoContent in a
 * ComposeView, so the fragment needs no XML layout, and the button's callback is the fragment's
 * own dismiss.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.midBoldedMediumTextStyle
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton
import com.dortavan.eid.R

/**
 * Bottom sheet dialog fragment displaying information about the last update.
 *
 */
class LastUpdatedInformationDialog : BottomSheetDialogFragment() {

    /**
     * Creating the View for the Content
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // is tied to the fragment's view rather than the fragment and is built again if the
            // view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LastUpdatedInfoContent()
            }
        }
    }

    /**
     * Last updated content
     **/
    @Composable
    fun LastUpdatedInfoContent() {
        // STANDARD_PADDING is applied on every side of the column, so the three items sit inset
        // from the sheet's edges.
        val modifier = Modifier.padding(STANDARD_PADDING)
        // The positional arguments are the vertical arrangement and the horizontal alignment, so
        // the items stack from the top and line up on the start edge.
        Column(modifier = modifier, Arrangement.Top, Alignment.Start) {
            MidText(
                stringResource(R.string.mid_wl_last_updated_header),
                style = midBoldedMediumTextStyle
            )
            MidText(
                text = stringResource(R.string.mid_wl_last_updated_text),
                style = midTextHeadlinePrimary
            )
            // The click callback is a reference to dismiss, so a tap closes the sheet; the
            // vertical padding spaces the button from the text above and from the sheet's bottom.
            MidButton(
                ::dismiss,
                modifier = Modifier.fillMaxWidth().padding(vertical = STANDARD_PADDING),
                text = stringResource(R.string.mid_wl_welcome_dialog_button)
            )
        }
    }
}
