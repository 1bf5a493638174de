/*
 * Shows a modal bottom sheet with a bold title, a message and a full-width button as soon as this
 * composable first composes. A remembered flag decides whether the sheet is composed at all.
 * Swiping the sheet away and pressing the button both clear that flag. The button first animates
 * the sheet closed in a coroutine and only then removes it.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import com.dramevik.mobileid.activitylog.R
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton
import com.dramevik.mobileid.ui.compose.midTextSubtitleMediumStyle
import com.dramevik.mobileid.ui.compose.midTextSubtitleStyle
import kotlinx.coroutines.launch

/**
 * With test tags exposed as resource IDs on the sheet, UI automation can find the button by this
 * ID.
 */
const val ACTIVITY_LOG_DIALOG_BUTTON_TEST_TAG = "ACTIVITY_LOG_DIALOG_BUTTON"

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun ActivityLogModalBottomSheet() {
    // Starts true, so the sheet shows on first composition. `remember` keeps the flag across
    // recompositions, but it resets to true if this composable leaves and re-enters composition.
    var showBottomSheet by remember { mutableStateOf(true) }
    val sheetState = rememberModalBottomSheetState()
    // The scope is tied to this composable, so a pending hide is cancelled if it leaves
    // composition.
    val scope = rememberCoroutineScope()
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            modifier = Modifier
                .semantics { testTagsAsResourceId = true },
            sheetState = sheetState
        ) {
            Column(
                modifier = Modifier.padding(STANDARD_PADDING)
            ) {
                MidText(
                    stringResource(R.string.mid_wl_activity_log_bottom_sheet_dialog_title),
                    style = midTextSubtitleMediumStyle.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                MidText(
                    text = stringResource(R.string.mid_wl_activity_log_bottom_sheet_dialog_message),
                    modifier = Modifier.padding(vertical = SMALL_PADDING),
                    style = midTextSubtitleStyle
                )
                MidButton(
                    text = stringResource(R.string.mid_wl_activity_log_bottom_sheet_dialog_button_text),
                    onClick = {
                        scope.launch {
                            // `hide()` suspends until the slide-out animation ends, so the flag is
                            // cleared afterwards. Clearing it first would remove the sheet with no
                            // animation.
                            sheetState.hide()
                            showBottomSheet = false
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = STANDARD_PADDING)
                        .testTag(ACTIVITY_LOG_DIALOG_BUTTON_TEST_TAG)
                )

            }
        }
    }
}
