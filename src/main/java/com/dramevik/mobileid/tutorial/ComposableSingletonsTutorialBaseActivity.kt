/*
 * Keeps one composable icon lambda in a singleton so the same instance is reused across
 * compositions. It draws a drawable resource, with a string resource as content description and a
 * color resource as tint.
 */
package com.dramevik.mobileid.tutorial

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ComposableSingletonsTutorialBaseActivity {

    internal val `lambda-1` : @Composable () -> Unit = { ->
        Icon(painter = painterResource(id = com.dramevik.mobileid.commonui.R.drawable.ic_arrow_back_white), contentDescription = stringResource(id = com.dramevik.mobileid.commonui.R.string.mid_wl_close), tint = colorResource(id = com.dramevik.mobileid.commonui.R.color.background))
    }
}
