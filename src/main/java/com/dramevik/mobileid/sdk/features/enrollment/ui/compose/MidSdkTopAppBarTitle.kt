/*
 * Renders the title string as app bar text, colored with the SDK background color resource.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class MidSdkTopAppBarTitle(
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // colorResource resolves the ID against the current context during composition, so the
        // color follows the active resources.
        Text(title, color = colorResource(id = R.color.mid_sdk_background))
    }
}
