/*
 * The error screen of an ErrorDialogType: its top bar with the optional close icon over its body.
 */
package com.dramevik.mid.error.compose

import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramevik.mid.error.errortype.ErrorDialogType

@Composable
internal fun ErrorContent(
    type: ErrorDialogType,
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Scaffold(
        topBar = { ErrorContentTopBar(type, onCloseClick)() },
        content = { ErrorContentBody(type, onClickPrimary, onClickSecondary)(it) },
    )
}

@Composable
internal fun CloseNavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = closeIconLambda)
}

/** The message is either a string resource id or the text itself. */
@Composable
internal fun getMessage(message: Any): String =
    if (message is Int) stringResource(message) else message.toString()
