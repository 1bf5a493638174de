/*
 * Holds a composable lambda that renders ProcessingPage with no arguments, usable wherever
 * composable content is expected.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import androidx.compose.runtime.Composable
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing.compose.ProcessingPage

internal val ProcessingPageComposableLambda: @Composable () -> Unit = {
    ProcessingPage()
}
