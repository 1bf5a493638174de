package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Top bar of the enrollment screens: title, a back arrow when onBackClick is given and a menu icon
 * when onMenuClick is given.
 */
@Composable
fun MidSdkTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onMenuClick: (() -> Unit)? = null,
) {
    MidSdkTopAppBarNavigation(
        title,
        modifier,
        onBackClick?.let { { IconButton(onClick = it, content = midSdkEnrollmentActionBarBackIcon) } },
        onMenuClick
    )
}

/**
 * Top bar of the error pages: title and, when onClick is given, a close icon.
 */
@Composable
fun MidSdkErrorTopAppBar(title: String, onClick: (() -> Unit)?) {
    MidSdkTopAppBarNavigation(title, Modifier, null, onClick)
}

@Composable
internal fun MidSdkTopAppBarNavigation(
    title: String,
    modifier: Modifier,
    navigationIcon: (@Composable () -> Unit)?,
    onMenuClick: (() -> Unit)?,
) {
    TopAppBar(
        title = { MidSdkTopAppBarTitle(title)() },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = { MidSdkTopAppBarMenu(onMenuClick)(this) },
        backgroundColor = colorResource(id = R.color.mid_sdk_primary_medium),
    )
}

@Composable
internal fun MenuIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = midSdkAppBarMenuIcon)
}
