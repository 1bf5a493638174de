/*
 * Builds a Compose screen that lists validity dates from a MidValidityInfoData, plus a separate
 * centred loading spinner. MsoInformationDialogContent puts a close app bar above a column holding
 * a header, an intro message, a tinted block of ValidityInfoRow entries and a closing message that
 * includes the app name. Each row splits its width evenly between a label and a right-aligned
 * value. The test tag constants are joined with the two suffixes to give every label and value its
 * own tag, and testTagsAsResourceId exposes these tags as resource IDs for UI tests.
 */
package com.dramevik.mobileid.shareid.msoinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dramevik.mobileid.ui.compose.PADDING_12
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.midTextBoldedHeadlinePrimary
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary
import com.dramevik.mobileid.ui.compose.midTextSubtitleStyle
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTopCloseAppBar
import com.dortavan.eid.R

/**
 * A row's tag is joined with these suffixes, so the SIGNED row yields the tags SIGNED_LABEL and
 * SIGNED_VALUE.
 */
const val LABEL_SUFFIX = "_LABEL"
const val VALUE_SUFFIX = "_VALUE"
const val HEADER_TEST_TAG = "HEADER"
const val SUBTITLE_1_TEST_TAG = "SUBTITLE1"
const val SUBTITLE_2_TEST_TAG = "SUBTITLE2"
const val SIGNED_TEST_TAG = "SIGNED"
const val LAST_UPDATED_TEST_TAG = "LAST_UPDATED"
const val VALID_UNTIL_TEST_TAG = "VALID_UNTIL"
const val NEXT_UPDATE_TEST_TAG = "NEXT_UPDATE"

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MsoInformationDialogContent(
    appName: String,
    midValidityInfoData: MidValidityInfoData,
    onCloseButtonClick: () -> Unit
) {
    // The Scaffold passes paddingValues for the top bar. The column applies them before
    // STANDARD_PADDING so that the content starts below the bar and not underneath it.
    Scaffold(
        topBar = {
            MidTopCloseAppBar(
                stringResource(R.string.mid_wl_mso_information_title),
                onCloseButtonClick
            )
        },
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(STANDARD_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MidTextHeader(
                stringResource(R.string.mid_wl_mso_information_header),
                Modifier.testTag(HEADER_TEST_TAG)
            )

            MidText(
                stringResource(R.string.mid_wl_mso_information_message_1),
                modifier = Modifier
                    .padding(vertical = STANDARD_PADDING).testTag(SUBTITLE_1_TEST_TAG),
                style = midTextSubtitleStyle
            )
            // The background is set before the padding, so the PADDING_12 inset is tinted as well
            // and the rows sit inside one coloured block.
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.binding_code))
                    .padding(PADDING_12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ValidityInfoRow(
                    stringResource(R.string.mid_wl_mso_information_signed),
                    midValidityInfoData.signed,
                    SIGNED_TEST_TAG
                )
                ValidityInfoRow(
                    stringResource(R.string.mid_wl_mso_information_last_updated),
                    midValidityInfoData.lastUpdated,
                    LAST_UPDATED_TEST_TAG
                )
                ValidityInfoRow(
                    stringResource(R.string.mid_wl_mso_information_valid_until),
                    midValidityInfoData.validUntil,
                    VALID_UNTIL_TEST_TAG
                )

                // nextUpdate is the only optional field. When it is null the row is skipped, so
                // the block shows three rows, or four when a next update date is present.
                midValidityInfoData.nextUpdate?.let {
                    ValidityInfoRow(
                        stringResource(R.string.mid_wl_mso_information_next_update),
                        midValidityInfoData.nextUpdate,
                        NEXT_UPDATE_TEST_TAG
                    )
                }
            }

            // The second message is a format string that takes appName as its argument.
            MidText(
                stringResource(
                    R.string.mid_wl_mso_information_message_2,
                    appName,
                ),
                modifier = Modifier
                    .padding(top = STANDARD_PADDING)
                    .testTag(SUBTITLE_2_TEST_TAG),
                style = midTextSubtitleStyle
            )
        }
    }
}

/**
 * Both texts get weight(1f), so the label and the value each take half of the row width. The value
 * is aligned to the end and drawn in the bold style. The caller's testTag is the base for the two
 * tags built from LABEL_SUFFIX and VALUE_SUFFIX.
 */
@Composable
fun ValidityInfoRow(label: String, value: String, testTag: String) {
    Row(
        modifier = Modifier.padding(PADDING_12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MidText(
            label,
            Modifier
                .weight(1f)
                .testTag("$testTag$LABEL_SUFFIX"),
            style = midTextHeadlinePrimary
        )
        MidText(
            value,
            Modifier
                .weight(1f)
                .testTag("$testTag$VALUE_SUFFIX"),
            textAlign = TextAlign.End,
            style = midTextBoldedHeadlinePrimary
        )
    }
}

/**
 * The preview fills every field, including nextUpdate, so all four rows appear in it.
 */
@Preview
@Composable
fun MsoInformationDialogContentPreview() {
    MsoInformationDialogContent(
        appName = "Mobile ID",
        midValidityInfoData = MidValidityInfoData(
            signed = "01-13-2023",
            lastUpdated = "01-13-2023",
            validUntil = "08-13-2023",
            nextUpdate = "08-13-2023"
        ),
        onCloseButtonClick = {}
    )
}

/**
 * Fills all the space it is given and centres an indeterminate spinner coloured with
 * R.color.secondary_medium.
 */
@Composable
fun MsoInformationLoading() {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colorResource(R.color.secondary_medium)
        )
    }
}
