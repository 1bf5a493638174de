/*
 * Shows the PIN unlock request screen. A close app bar passes its click to onCloseClick, and a PIN
 * entry area is drawn from PinUnlockRequestState.
 */
package com.dramevik.mobileid.ui.pinrequests

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.dramevik.mobileid.ui.compose.PinContent
import com.dramevik.mobileid.ui.compose.components.MidTopCloseAppBar

import com.dortavan.eid.R

@Composable
fun PinUnlockRequestContent(state: PinUnlockRequestState, onCloseClick: () -> Unit) {
    Scaffold(
        backgroundColor = colorResource(R.color.background),
        topBar = {
            MidTopCloseAppBar(
                stringResource(R.string.mid_wl_pin_unlock_request_screen_title),
                onCloseClick
            )
        },
    ) {
        // hintDigitsCount is both the prompt's format argument and the hint, so a stored length of
        // 6 gives a six-digit prompt and hint.
        PinContent(
            stringResource(R.string.mid_wl_inbox_enter_your_x_digit_pin, state.hintDigitsCount),
            hintDigitsCount = state.hintDigitsCount,
            digitsCount = state.digitsCount,
        )
    }
}
