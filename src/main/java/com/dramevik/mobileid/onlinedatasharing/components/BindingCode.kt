/*
 * Renders a binding code as a full-width tinted panel, with a centred localized title above the
 * code value. BindingCode is the entry point inside the module, and the preview calls it with a
 * sample value. The test tags let UI tests find the container, title and value separately.
 */
package com.dramevik.mobileid.onlinedatasharing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary
import com.dramevik.mobileid.ui.compose.midTextHeaderStyle
import com.dramevik.mobileid.ui.compose.components.MidText

/**
 * Renaming these tags breaks any test lookup that matches on them.
 */
const val BINDING_CODE_CONTAINER_TEST_TAG = "BINDING CODE CONTAINER"
const val BINDING_CODE_TITLE_TEST_TAG = "BINDING CODE TITLE"
const val BINDING_CODE_VALUE_TEST_TAG = "BINDING CODE VALUE"

/**
 * Renders only in the design-time preview, using a six-digit sample code.
 */
@Preview
@Composable
fun BindingCodePreview() = BindingCode(bindingCode = "123456")

/**
 * The outer row adds only vertical padding, with zero horizontal padding, so the panel spans the
 * full available width.
 */
@Composable
internal fun BindingCode(bindingCode: String) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = STANDARD_PADDING),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    // Background is applied before padding, so the colour fills the padded area around the texts
    // as well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.binding_code))
            .padding(SMALL_PADDING)
            .testTag(BINDING_CODE_CONTAINER_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title comes from this module's own string resources, not the commonui R imported
        // above, hence the fully qualified name.
        MidText(
            text = stringResource(com.dramevik.mobileid.onlinedatasharing.R.string.mid_wl_online_data_sharing_binding_code),
            modifier = Modifier.testTag(BINDING_CODE_TITLE_TEST_TAG),
            textAlign = TextAlign.Center,
            style = midTextHeadlinePrimary,
        )
        // The code is shown exactly as passed. An empty string gives an empty text line under the
        // title.
        MidText(
            text = bindingCode,
            modifier = Modifier.testTag(BINDING_CODE_VALUE_TEST_TAG),
            textAlign = TextAlign.Center,
            style = midTextHeaderStyle,
        )
    }
}
