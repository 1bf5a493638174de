/*
 * Shows a loading spinner centered in a box that fills the screen and is painted in the background
 * color.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.common.ui.R
import com.dramevik.mobileid.ui.compose.modifiers.noEffectClickable

@Composable
fun FullScreenCircularIndicator() {
    // The empty noEffectClickable handler covers the whole box, so taps on the overlay trigger no
    // action.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noEffectClickable { }
            .background(colorResource(R.color.background)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(R.color.secondary_medium))
    }
}
