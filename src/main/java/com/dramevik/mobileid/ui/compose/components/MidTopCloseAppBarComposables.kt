/*
 * Keeps, in a private object, a mutable composable field `lambda-1` that draws a close icon.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.commonui.R

@Suppress("ktlint:standard:property-naming")
private object MidTopCloseAppBarComposables {
    var `lambda-1`: @Composable () -> Unit =
        @Composable {
            // The icon is tinted with the background color resource and carries a localized
            // description for accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.mid_wl_close),
                tint = colorResource(R.color.background),
            )
        }
}
