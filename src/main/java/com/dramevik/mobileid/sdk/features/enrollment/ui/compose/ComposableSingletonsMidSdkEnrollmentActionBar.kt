/*
 * Supplies two shared composable lambdas, a back arrow and a menu icon, both tinted with the SDK
 * background color and given spoken labels from string resources.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Uses the auto-mirrored arrow, so it flips direction in right-to-left layouts.
 */
internal val midSdkEnrollmentActionBarBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.mid_sdk_home_as_up_btn_content_description),
        tint = colorResource(id = R.color.mid_sdk_background)
    )
}

/**
 * Draws the built-in Material menu vector, not the drawable used by the app bar menu icon.
 */
internal val midSdkEnrollmentActionBarMenuIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Menu,
        contentDescription = stringResource(id = R.string.mid_sdk_menu_button_content_description),
        tint = colorResource(id = R.color.mid_sdk_background)
    )
}
