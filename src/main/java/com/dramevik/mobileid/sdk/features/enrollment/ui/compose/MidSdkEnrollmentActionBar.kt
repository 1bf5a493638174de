/*
 * Builds the top bar for enrollment screens on Material's TopAppBar. Two icon lambdas, for back
 * and menu, are tinted with the SDK background colour. The composable function fills the bar's
 * title, navigation and actions slots from helper objects built from its arguments, and paints the
 * bar with the primary-medium colour.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Material back arrow, read aloud with the home-as-up content description.
 */
internal val actionBarBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.mid_sdk_home_as_up_btn_content_description),
            tint = colorResource(id = R.color.mid_sdk_background)
        )
    }

/**
 * Material menu icon, read aloud with the menu-button content description.
 */
internal val actionBarMenuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = stringResource(id = R.string.mid_sdk_menu_button_content_description),
            tint = colorResource(
                id = R.color.mid_sdk_background
            )
        )
    }

/**
 * Action bar of the enrollment screens: back button, title (spoken as titleContentDescription) and,
 * when onMenuButtonPressed is given, a menu button.
 */
@Composable
fun MidSdkEnrollmentActionBar(
    title: String,
    titleContentDescription: String,
    onNavigateButtonPressed: () -> Unit,
    onMenuButtonPressed: (() -> Unit)? = null,
) {
    // This helper is built once per composition of the bar, outside the slot lambdas. It is then
    // invoked inside the actions slot.
    val menuIcon = MidSdkEnrollmentActionBarMenuIcon(onMenuButtonPressed)
    // Title and navigation helpers are built inside their slots and invoked at once with the
    // trailing (). The actions slot uses with(menuIcon) to call invoke on the object built above.
    TopAppBar(
        title = { MidSdkEnrollmentActionBarTitle(titleContentDescription, title)() },
        navigationIcon = { MidSdkEnrollmentActionBarNavigationIcon(onNavigateButtonPressed)() },
        actions = { with(menuIcon) { invoke() } },
        backgroundColor = colorResource(id = R.color.mid_sdk_primary_medium),
    )
}
