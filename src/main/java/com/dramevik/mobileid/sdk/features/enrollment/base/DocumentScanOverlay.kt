/*
 * Draws the full-screen document-scan overlay: a rectangle frame image with content on top that is
 * chosen by the enrollment result. Each branch hides its visuals from accessibility services and
 * instead speaks a description through the optional reader, from LifecycleEventOnResume, each time
 * the screen resumes. The front-side and back-side overlays step a remembered DisplayMode through
 * timed stages, and DelayedAnimatedVisibility fades the matching content in or out as the mode
 * changes.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.dramevik.mobileid.sdk.core.system.AccessibilityReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stacks the frame image and the state content in one centred Box, so the state content draws over
 * the frame.
 */
@Composable
fun DocumentScanOverlay(viewState: EnrollmentResult, reader: AccessibilityReader?) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.scan_overlay_rectangle),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // The mapping goes by the result type. Flagged passes its flag to the back-side sequence,
        // Success2 shows only a spinner, Empty shows the flip-over prompt, Failure2 shows the
        // success icon and Cancelled runs the front-side sequence.
        when (viewState) {
            is EnrollmentResult.Flagged ->
                BackSideScanningOverlay(viewState.flag, reader)
            is EnrollmentResult.Success2 ->
                CaptureProgress()
            is EnrollmentResult.Empty ->
                FlipOverViewState(reader)
            is EnrollmentResult.Failure2 ->
                SuccessScanningOverlay(reader)
            is EnrollmentResult.Cancelled ->
                FrontSideScanningOverlay(reader)
        }
    }
}

@Composable
private fun FlipOverViewState(reader: AccessibilityReader?) {
    // stringResource is a composable call, so the text is resolved here during composition and
    // captured by the suspend block, which cannot call it.
    val flipOverDescription = stringResource(id = R.string.mid_sdk_flip_over_overlay_content_description)
    FlipOverOverlay()
    LifecycleEventOnResume { reader?.read(flipOverDescription) }
}

@Composable
private fun SuccessScanningOverlay(reader: AccessibilityReader?) {
    val successDescription = stringResource(id = R.string.mid_sdk_capture_success_content_description)
    // Hidden from screen readers, so the only announcement is the reader call below. A null reader
    // leaves the icon silent.
    Image(
        painter = painterResource(R.drawable.ic_success),
        contentDescription = null,
        modifier = Modifier.semantics(mergeDescendants = false) { invisibleToUser() })
    LifecycleEventOnResume { reader?.read(successDescription) }
}

@Composable
internal fun FlipOverOverlay() {
    // The whole column is hidden from accessibility, so callers that need an announcement must
    // make one themselves, as FlipOverViewState does.
    Column(
        modifier = Modifier.semantics(mergeDescendants = false) { invisibleToUser() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_flip_over), contentDescription = null
        )
        OverlayText(
            R.string.mid_sdk_flip_document,
            modifier = Modifier.semantics(mergeDescendants = false) { invisibleToUser() })
    }
}

@Composable
private fun FrontSideScanningOverlay(reader: AccessibilityReader?) {
    // Starts at FLIP, which no branch here displays, so nothing shows until the first resume sets
    // TEXT.
    val displayMode = remember { mutableStateOf(DisplayMode.FLIP) }
    val frontOfIdDescription = stringResource(id = R.string.mid_sdk_capture_front_of_id_content_description)
    val progressDescription = stringResource(id = R.string.mid_sdk_capture_progress_content_description)
    DelayedAnimatedVisibility(
        visible = displayMode.value == DisplayMode.TEXT,
        content = DocumentScanOverlayComposables.frontOfIdLambda
    )
    DelayedAnimatedVisibility(
        visible = displayMode.value == DisplayMode.LOADER,
        content = DocumentScanOverlayComposables.scanOverlayTextLambda
    )

    // Shows the hint text first, then switches to the loader after two seconds.
    LifecycleEventOnResume {
        // Every resume restarts from TEXT, because the launcher cancels any earlier run. Resuming
        // 1.5 s into a run announces the front-side hint again, and the loader then waits a
        // further full 2000 ms.
        displayMode.value = DisplayMode.TEXT
        reader?.read(frontOfIdDescription)
        delay(2000)
        displayMode.value = DisplayMode.LOADER
        reader?.read(progressDescription)
    }
}

@Composable
fun BackSideScanningOverlay(showFlipOver: Boolean, reader: AccessibilityReader?) {
    val displayMode = remember { mutableStateOf(DisplayMode.FLIP) }
    val flipOverDescription = stringResource(id = R.string.mid_sdk_flip_over_overlay_content_description)
    val backOfIdDescription = stringResource(id = R.string.mid_sdk_capture_back_of_id_content_description)
    val progressDescription = stringResource(id = R.string.mid_sdk_capture_progress_content_description)

    DelayedAnimatedVisibility(
        visible = displayMode.value == DisplayMode.FLIP,
        content = DocumentScanOverlayComposables.scanOverlayPreviewLambda
    )
    DelayedAnimatedVisibility(
        visible = displayMode.value == DisplayMode.TEXT,
        content = DocumentScanOverlayComposables.backOfIdLambda
    )
    DelayedAnimatedVisibility(
        visible = displayMode.value == DisplayMode.LOADER,
        content = DocumentScanOverlayComposables.scanOverlayHintLambda
    )

    // Optionally shows the flip-over hint, then the hint text, then the loader, two seconds apart.
    LifecycleEventOnResume {
        // With the flag set, the stages switch at 0, 2000 and 4000 ms. Without it, TEXT is set at
        // 0 and LOADER at 2000 ms. Each new stage fades in 200 ms after its switch.
        if (showFlipOver) {
            displayMode.value = DisplayMode.FLIP
            reader?.read(flipOverDescription)
            delay(2000)
        }
        displayMode.value = DisplayMode.TEXT
        reader?.read(backOfIdDescription)
        delay(2000)
        displayMode.value = DisplayMode.LOADER
        reader?.read(progressDescription)
    }
}

@Composable
internal fun CaptureProgress() {
    // Purely visual progress, hidden from screen readers; the sequences above announce progress
    // through the reader instead.
    CircularProgressIndicator(
        modifier = Modifier.semantics(mergeDescendants = false) { invisibleToUser() },
        color = colorResource(R.color.mid_sdk_secondary_medium)
    )
}

/**
 * Large white text with a blurred primary-colour shadow, so it stays readable over the
 * camera-facing overlay. The caller's modifier is passed through, which lets FlipOverOverlay hide
 * it from accessibility.
 */
@Composable
internal fun OverlayText(@StringRes id: Int, modifier: Modifier = Modifier) =
    Text(
        text = stringResource(id = id),
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.mid_sdk_white),
            fontSize = 35.sp,
            shadow = Shadow(colorResource(R.color.mid_sdk_primary_medium), blurRadius = 24f)
        )
    )

/** Runs [block] on the main dispatcher each time the lifecycle reaches ON_RESUME. */
@Composable
internal fun LifecycleEventOnResume(block: suspend () -> Unit) {
    val scope = rememberCoroutineScope()
    // Kept in remembered state so that the most recent job survives recomposition and the next
    // resume can find it to cancel.
    val job = remember { mutableStateOf<Job?>(null) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // The coroutine belongs to the composition's scope, so it is cancelled when the overlay
        // leaves composition, and a later resume cancels one already running before starting anew.
        job.value?.cancel()
        job.value = scope.launch(Dispatchers.Main) {
            block()
        }
    }
}

@Composable
private fun DelayedAnimatedVisibility(visible: Boolean, content: @Composable () -> Unit) {
    // The enter fade waits 200 ms while the exit starts at once, so when the mode changes the old
    // content is already fading before the new content appears.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(delayMillis = 200)),
        exit = fadeOut(),
    ) {
        content()
    }
}
