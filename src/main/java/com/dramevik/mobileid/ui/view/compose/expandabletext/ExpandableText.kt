package com.dramevik.mobileid.ui.view.compose.expandabletext

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.dramevik.mobileid.ui.compose.midTextStyle
import com.dortavan.eid.R

/**
 * Text cut to [ExpandableTextState.maxLines] lines and ended by the more/less control; a tap
 * expands or collapses it through [ExpandableTextController].
 */
@Composable
fun ExpandableText(controller: ExpandableTextController, modifier: Modifier = Modifier) {
    val state by controller.state.collectAsState()
    val actionColor = colorResource(id = R.color.primary_color)
    Text(
        text = buildAnnotatedString {
            append(state.displayText)
            append(state.separatorText)
            withStyle(SpanStyle(color = actionColor, fontWeight = FontWeight.Bold)) { append(state.actionText) }
        },
        modifier = modifier.clickable { controller.expandOrCollapse() },
        maxLines = state.maxLines,
        onTextLayout = controller::updateTextIfOverflow,
        style = midTextStyle
    )
}
