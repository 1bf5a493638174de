/*
 * Draws a circular floating action button tinted with the shared primary_medium color, and passes
 * the click callback given at construction straight through as its onClick.
 */
package com.dramevik.mobileid.activitylog.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.commonui.R

class ActivityLogScreenWithItemsFab(
    private val onFabClick: () -> Unit,
){

    @Composable
    operator fun invoke() {
        FloatingActionButton(
            onClick = onFabClick,
            shape = CircleShape,
            containerColor = colorResource(R.color.primary_medium),
        ) {
        }
    }
}
