package com.dramevik.mobileid.ui.compose.components

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.common.ui.R

/**
 * Top bar of the app's Compose screens: centred title and an optional navigation icon.
 */
@Composable
fun MidTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
) {
    TopAppBar(
        title = { MidTopAppBarContent(navigationIcon, title) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        backgroundColor = colorResource(id = R.color.primary_color),
    )
}
