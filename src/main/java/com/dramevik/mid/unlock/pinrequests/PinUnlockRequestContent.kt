/*
 * Builds the PIN unlock request screen: a scaffold with a close app bar and a PIN entry area whose
 * prompt and lengths come from PinUnlockRequestState.
 */
package com.dramevik.mid.unlock.pinrequests

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.dramevik.mobileid.ui.compose.PinContent
import com.dramevik.mobileid.ui.compose.components.MidTopCloseAppBar
import com.dramevik.mobileid.unlock.R

/**
 * Closing is handed entirely to onCloseClick, and this composable keeps no state of its own.
 */
@Composable
internal fun PinUnlockRequestContent(state: PinUnlockRequestState, onCloseClick: () -> Unit) {
    Scaffold(
        topBar = {
            MidTopCloseAppBar(
                title = stringResource(id = R.string.mid_wl_pin_unlock_request_screen_title),
                onCloseClick = onCloseClick
            )
        },
        content = {
            PinContent(
                header = stringResource(
                    id = R.string.mid_wl_pin_unlock_request_enter_your_x_digit_pin,
                    state.hintDigitsCount
                ),
                hintDigitsCount = state.hintDigitsCount,
                digitsCount = state.digitsCount
            )
        },
        backgroundColor = colorResource(id = com.dramevik.mobileid.commonui.R.color.background),
    )
}
