/*
 * Renders a full-screen lockout screen with a top app bar, a centred image, a header and a
 * message, and up to two buttons below them. LockoutPage wraps the content in a Scaffold and shows
 * only a spinner while loading is true. Otherwise LockoutContent stacks the info block above a
 * button area. The info block takes all leftover height through its weight, which pushes the
 * buttons to the bottom. buttonsHorizontal picks a row or column layout, each button appears only
 * when its label is non-null, and a spacer is added only when both buttons are shown.
 */
package com.dramevik.mobileid.ui.compose.lockoutpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.FullScreenCircularIndicator
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTextSubtitle
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButtonType

/**
 * Both button labels default to null, so no buttons are drawn unless the caller passes labels, and
 * the click callbacks default to no-ops.
 */
@Composable
fun LockoutPage(
    toolbar: String,
    imageRes: Int,
    header: String,
    message: AnnotatedString,
    loading: Boolean,
    headerColor: Color = colorResource(id = R.color.gray_dark),
    buttonsHorizontal: Boolean = true,
    primaryButtonLabel: String? = null,
    secondaryButtonLabel: String? = null,
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
    navigationIcon: (@Composable () -> Unit)? = null,
) {
    Scaffold(
        topBar = {
            MidTopAppBar(
                title = toolbar,
                navigationIcon = navigationIcon
            )
        },
        backgroundColor = colorResource(id = R.color.background),
    ) { contentPadding ->
        if (loading) {
            // While loading, none of the image, texts or buttons are composed, so their click
            // callbacks cannot fire until loading turns false.
            FullScreenCircularIndicator()
        } else {
            LockoutContent(
                imageRes = imageRes,
                header = header,
                message = message,
                headerColor = headerColor,
                primaryButtonLabel = primaryButtonLabel,
                secondaryButtonLabel = secondaryButtonLabel,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
                buttonsHorizontal = buttonsHorizontal,
            )
        }
    }
}

/**
 * LockoutPage always passes headerColor and buttonsHorizontal explicitly, so the defaults here
 * only matter to other callers within this file.
 */
@Composable
private fun LockoutContent(
    imageRes: Int,
    header: String,
    message: AnnotatedString,
    headerColor: Color = colorResource(id = R.color.gray_dark),
    primaryButtonLabel: String? = null,
    secondaryButtonLabel: String? = null,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    buttonsHorizontal: Boolean = true,
) {
    Column(
        modifier = Modifier.background(colorResource(id = R.color.background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LockoutInfo is a ColumnScope extension so it can use weight, which means it can only be
        // called inside a Column such as this one.
        LockoutInfo(
            imageRes = imageRes,
            header = header,
            headerColor = headerColor,
            message = message,
        )
        // Both branches get the same labels and callbacks; only the arrangement and the width
        // modifier of the buttons differ.
        if (buttonsHorizontal) {
            HorizontalButtons(
                primaryButtonLabel = primaryButtonLabel,
                secondaryButtonLabel = secondaryButtonLabel,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
            )
        } else {
            VerticalButtons(
                primaryButtonLabel = primaryButtonLabel,
                secondaryButtonLabel = secondaryButtonLabel,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
            )
        }
    }
}

@Composable
private fun ColumnScope.LockoutInfo(
    imageRes: Int,
    header: String,
    headerColor: Color,
    message: AnnotatedString,
) {
    // weight(1f) gives this block all the height left after the button area is measured, and
    // Arrangement.Center centres the image and texts in it. The bottom padding is left out because
    // the button area's own padding already supplies the gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(weight = 1f)
            .padding(start = STANDARD_PADDING, top = STANDARD_PADDING, end = STANDARD_PADDING),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LockoutImage(imageRes = imageRes)
        Header(
            headerText = header,
            headerColor = headerColor,
        )
        Message(messageText = message)
    }
}

@Composable
fun LockoutImage(imageRes: Int) {
    // A null contentDescription makes accessibility services treat the image as decorative, so the
    // header and message carry the meaning.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier.padding(SMALL_PADDING)
    )
}

@Composable
private fun Header(headerText: String, headerColor: Color = colorResource(id = R.color.gray_dark)) {
    // The default colour only applies when no colour is passed, and LockoutInfo always passes one.
    MidTextHeader(
        text = headerText,
        modifier = Modifier.padding(SMALL_PADDING),
        color = headerColor,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Message(messageText: AnnotatedString) {
    MidTextSubtitle(
        text = messageText,
        modifier = Modifier.padding(SMALL_PADDING),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun HorizontalButtons(
    primaryButtonLabel: String?,
    secondaryButtonLabel: String?,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // The row uses the full width that the parent Column gives it, so the weights below divide the
    // width that is left after padding.
    Row(
        modifier = Modifier.padding(STANDARD_PADDING),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each button that is present gets weight 1f. With two buttons, each takes half of the
        // width left after the spacer. With one button, that button fills the whole row.
        primaryButtonLabel?.let {
            PrimaryButton(
                buttonLabel = it,
                onClick = onPrimaryButtonClick,
                modifier = Modifier.weight(weight = 1f),
            )
        }
        // The spacer sits between the two buttons, so it is placed after the primary button and
        // before the secondary one.
        ButtonSpacer(primaryButtonLabel = primaryButtonLabel, secondaryButtonLabel = secondaryButtonLabel)
        secondaryButtonLabel?.let {
            SecondaryButton(
                buttonLabel = it,
                onClick = onSecondaryButtonClick,
                modifier = Modifier.weight(weight = 1f),
            )
        }
    }
}

@Composable
private fun VerticalButtons(
    primaryButtonLabel: String?,
    secondaryButtonLabel: String?,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // The vertical layout stacks the buttons at full width instead of sharing one row, which suits
    // labels too long for half the width.
    Column(
        modifier = Modifier.padding(STANDARD_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        primaryButtonLabel?.let {
            PrimaryButton(
                buttonLabel = it,
                onClick = onPrimaryButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // In a column, the square spacer adds vertical space between the stacked buttons.
        ButtonSpacer(primaryButtonLabel = primaryButtonLabel, secondaryButtonLabel = secondaryButtonLabel)
        secondaryButtonLabel?.let {
            SecondaryButton(
                buttonLabel = it,
                onClick = onSecondaryButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun PrimaryButton(buttonLabel: String, onClick: () -> Unit, modifier: Modifier) {
    // No type is passed here, so the primary button uses whatever style MidButton uses by default.
    MidButton(
        onClick = onClick,
        modifier = modifier,
        text = buttonLabel,
    )
}

@Composable
private fun SecondaryButton(buttonLabel: String, onClick: () -> Unit, modifier: Modifier) {
    // This differs from PrimaryButton only in MidButtonType.Secondary.
    MidButton(
        onClick = onClick,
        modifier = modifier,
        text = buttonLabel,
        type = MidButtonType.Secondary
    )
}

@Composable
private fun ButtonSpacer(primaryButtonLabel: String?, secondaryButtonLabel: String?) {
    // A gap is needed only between two buttons. For example, with only a primary label the
    // condition is false, so nothing is added and no stray gap is left beside the single button.
    if (primaryButtonLabel != null && secondaryButtonLabel != null) {
        Spacer(modifier = Modifier.size(STANDARD_PADDING))
    }
}
