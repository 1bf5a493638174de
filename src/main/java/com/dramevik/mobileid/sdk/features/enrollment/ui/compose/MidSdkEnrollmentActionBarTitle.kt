/*
 * Renders the enrollment action bar title. Invoking the instance emits a Text whose shown string
 * and screen-reader description come from separate constructor values, so the spoken label can
 * differ from the visible one.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

internal class MidSdkEnrollmentActionBarTitle(
    private val titleContentDescription: String,
    private val title: String
) {
    @Composable
    operator fun invoke() {
        Text(
            color = colorResource(id = R.color.mid_sdk_background),
            modifier = Modifier.semantics { contentDescription = titleContentDescription },
            text = title
        )
    }
}
