/*
 * The NFC tutorial for a document whose chip location is unknown: the top bar of TopAppBarContent
 * (back and menu) over the body of ScreenContent (header, message, image and the scan button), as
 * NfcTutorialLocationUnknownFragment hosts it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.compose

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R

@Composable
internal fun NfcTutorialLocationUnknown(
    onScanClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onMenuClicked: () -> Unit
) {
    val topBar = TopAppBarContent(onBackPressed, onMenuClicked)
    val content = ScreenContent(onScanClicked)
    // The slots are lambdas that call the content classes (a class instance as a slot has no
    // composable invoke).
    Scaffold(
        topBar = { topBar() },
        backgroundColor = colorResource(id = R.color.mid_sdk_background)
    ) { padding -> content(padding) }
}
