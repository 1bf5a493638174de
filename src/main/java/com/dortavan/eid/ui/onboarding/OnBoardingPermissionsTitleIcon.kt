/*
 * Draws the standard Menu icon, tinted with the background colour. Its accessibility label is the
 * options title string.
 */
package com.dortavan.eid.ui.onboarding

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.commonui.R

@Composable
fun OnBoardingPermissionsTitleIcon() {
    Icon(
        imageVector = Icons.Default.Menu,
        contentDescription = stringResource(id = R.string.mid_wl_title_options),
        tint = colorResource(id = R.color.background)
    )
}
