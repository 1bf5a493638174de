package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

@OptIn(ExperimentalComposeUiApi::class)
internal object DocumentScanOverlayComposables {

    val frontOfIdLambda: @Composable () -> Unit = {
        OverlayText(
            id = R.string.mid_sdk_document_scan_front_of_id,
            modifier = Modifier.semantics(mergeDescendants = false) {
                invisibleToUser()
            }
        )
    }

    val backOfIdLambda: @Composable () -> Unit = {
        OverlayText(
            id = R.string.mid_sdk_document_scan_back_of_id,
            modifier = Modifier.semantics(mergeDescendants = false) {
                invisibleToUser()
            }
        )
    }

    val scanOverlayTextLambda: @Composable () -> Unit = {
        CaptureProgress()
    }

    val scanOverlayPreviewLambda: @Composable () -> Unit = {
        FlipOverOverlay()
    }

    val scanOverlayHintLambda: @Composable () -> Unit = {
        CaptureProgress()
    }
}
