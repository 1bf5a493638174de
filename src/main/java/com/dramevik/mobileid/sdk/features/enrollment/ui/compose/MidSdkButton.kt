/*
 * Renders a Material button whose colors come from the resource ids held by a MidSdkButtonType,
 * with fixed corner radius, padding, minimum height and bold uppercase text. MidSdkButton picks a
 * border color from the enabled state and passes it to getButtonModifier, which adds an outline
 * only for Secondary buttons.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
public fun MidSdkButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    type: MidSdkButtonType = MidSdkButtonType.Primary
) {
    // The outline follows the label color and switches to the disabled content color when the
    // button is disabled.
    val borderColor = getButtonBorderColor(type, enabled)
    // The minimum height is chained after the caller's modifier and any border.
    val resultModifier = getButtonModifier(type, borderColor, modifier)
        .heightIn(min = mid_sdk_button_min_height)
    Button(
        onClick = onClick,
        modifier = resultModifier,
        enabled = enabled,
        shape = RoundedCornerShape(mid_sdk_button_radius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(type.backgroundColor),
            contentColor = colorResource(type.contentColor),
            disabledBackgroundColor = colorResource(type.disabledBackgroundColor),
            disabledContentColor = colorResource(type.disabledContentColor)
        ),
        contentPadding = PaddingValues(mid_sdk_button_margin)
    ) {
        // The label is uppercased with locale-invariant rules, whatever case the caller passes.
        Text(
            text = text.uppercase(),
            fontSize = mid_sdk_button_text_size,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun getButtonBorderColor(
    type: MidSdkButtonType,
    enabled: Boolean
): Int {
    // This returns a color resource id, not a Color; getButtonModifier resolves it with
    // colorResource.
    return if (enabled) type.contentColor else type.disabledContentColor
}

@Composable
private fun getButtonModifier(
    type: MidSdkButtonType,
    borderColor: Int,
    inputModifier: Modifier
): Modifier {
    var resultModifier = inputModifier
    // Types other than Secondary get the caller's modifier back unchanged.
    if (type is MidSdkButtonType.Secondary) {
        resultModifier = resultModifier.border(
            mid_sdk_button_border_width,
            colorResource(borderColor)
        )
    }
    return resultModifier
}
