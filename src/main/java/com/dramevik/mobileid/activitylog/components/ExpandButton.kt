/*
 * Draws a flat text button whose label is followed by an up or down arrow, for toggling a
 * collapsible section. The caller keeps the expanded state and supplies the click handler.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dramevik.mobileid.activitylog.R
import com.dramevik.mobileid.commonui.R as CommonUiR

val TEXT_BUTTON_TEXT_SIZE = 13.sp

@Composable
fun ExpandButton(isExpanded: Boolean, @StringRes buttonTextId: Int, onClick: () -> Unit) {
    // Zero content padding keeps the label flush with nearby content instead of the button's
    // default inset.
    TextButton(onClick = onClick, contentPadding = PaddingValues(0.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(buttonTextId),
                color = colorResource(CommonUiR.color.primary_medium),
                fontSize = TEXT_BUTTON_TEXT_SIZE
            )

            // The arrow points up while expanded and down while collapsed. A null description
            // means only the label text is announced.
            Image(painter = painterResource(id = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down), contentDescription = null)
        }
    }
}
