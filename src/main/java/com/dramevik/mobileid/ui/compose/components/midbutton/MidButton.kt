/*
 * Draws a Material button whose background and content colors come from the color resource ids
 * held by a MidButtonType, using one enabled pair and one disabled pair. The button has a minimum
 * height, a corner radius taken from a dimension resource, and sans-serif text. Only the Secondary
 * type also gets an outline. The outline uses the content color or the disabled content color, so
 * it always matches the text. The caller's modifier comes first in the chain, then the optional
 * border, then the minimum height.
 */
package com.dramevik.mobileid.ui.compose.components.midbutton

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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dramevik.mobileid.common.ui.R

private val BUTTON_MIN_HEIGHT = 48.dp
private val BUTTON_BORDER_WIDTH = 2.dp
/**
 * Internal rather than private, so other files in the same module can use the same text size.
 */
internal val BUTTON_TEXT_SIZE = 16.sp

@Composable
fun MidButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    type: MidButtonType = MidButtonType.Primary,
) {
    // This is a color resource id, not a resolved color. getButtonModifier turns it into a color
    // with colorResource, and only for Secondary.
    val borderColor = getButtonBorderColor(type, enabled)
    // The height limit is added after the border, so the chain is caller modifier, then border,
    // then at least 48dp of height. Taller content still makes the button grow.
    val buttonModifier =
        getButtonModifier(type = type, boderColor = borderColor, modifier = modifier)
            .heightIn(min = BUTTON_MIN_HEIGHT)

    // Uses the same radius resource as the border in getButtonModifier, so the outline and the
    // background corners line up.
    val buttonRadius = RoundedCornerShape(dimensionResource(R.dimen.button_radius))
    val enabledBackgroundColor = colorResource(type.backgroundColor)
    val disabledBackgroundColor = colorResource(type.disabledBackgroundColor)

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = buttonRadius,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = enabledBackgroundColor,
            contentColor = colorResource(type.contentColor),
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = colorResource(type.disabledContentColor)
        ),
        contentPadding = PaddingValues(dimensionResource(R.dimen.button_margin)),
    ) {
        Text(text = text, fontSize = BUTTON_TEXT_SIZE, fontFamily = FontFamily.SansSerif)
    }
}

@Composable
private fun getButtonBorderColor(type: MidButtonType, isEnabled: Boolean): Int {
    return if (isEnabled) {
        type.contentColor
    } else {
        type.disabledContentColor
    }
}

@Composable
private fun getButtonModifier(type: MidButtonType, boderColor: Int, modifier: Modifier): Modifier {
    // Any type other than Secondary gets the caller's modifier back unchanged, so no outline is
    // drawn.
    return if (type is MidButtonType.Secondary) {
        modifier.border(
            BUTTON_BORDER_WIDTH,
            colorResource(boderColor),
            RoundedCornerShape(dimensionResource(R.dimen.button_radius))
        )
    } else {
        modifier
    }
}
