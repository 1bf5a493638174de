/*
 * Shows a credential holder's face inside a bordered frame, either rounded or circular, and falls
 * back to initials when there is no image. ProfileAnimatedFace collects the media state and
 * decodes each portrait byte array into an ImageBitmap. It then hands the frames, the initials and
 * the loading flag to ProfileAnimatedFaceContent. That composable keeps a frame index that
 * StartInfiniteTwoDirectionalListIteration moves back and forth. While loading it shows the first
 * frame with a progress spinner, and once loading ends it shows the cycling frames.
 */
package com.dramevik.mobileid.ui.view.compose

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.ui.compose.AutoSizeableText
import com.gemalto.jp2.JP2Decoder
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData
import com.dortavan.eid.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * ANIMATION_DURATION is the time in milliseconds for one sweep across all frames, and it is
 * divided by the frame count to get the delay per step.
 */
const val ANIMATION_DURATION = 1000
const val BORDER_WIDTH = 4
const val OUTER_RECT_RADIUS = 15
const val INNER_RECT_RADIUS = 12
const val CIRCULAR_RADIUS = 168

@Composable
fun ProfileAnimatedFace(
    data: StateFlow<CredentialMediaData>,
    modifier: Modifier = Modifier,
    isCircular: Boolean = true
) {
    val context = LocalContext.current
    val state = data.collectAsState()

    // Frames keep the order of portrait, and an entry whose decode yields no bitmap becomes null,
    // so there is still one slot per byte array.
    val faceFramesState = derivedStateOf {
        state.value.portrait.map {
            toBitmapDrawable(context, it).bitmap?.asImageBitmap()
        }
    }

    ProfileAnimatedFaceContent(
        initials = state.value.initials,
        faceFrames = faceFramesState.value,
        loading = state.value.loading,
        modifier = modifier,
        isCircular = isCircular
    )
}

@Composable
fun ProfileAnimatedFaceContent(
    initials: String,
    faceFrames: List<ImageBitmap?>,
    loading: Boolean,
    modifier: Modifier = Modifier,
    isCircular: Boolean = true
) {
    // Keyed on the list, so a new frame list starts again at index 0.
    val faceFramesId = remember(faceFrames) { mutableStateOf(0) }
    StartInfiniteTwoDirectionalListIteration(faceFrames, faceFramesId)
    // Recomputed only when the list changes, which is exactly when the index has been reset to 0.
    // So this holds the first frame, or null for an empty list or an undecodable first image, and
    // it decides between initials and pictures.
    val faceFrame = remember(faceFrames) { faceFrames.getOrNull(faceFramesId.value) }
    val portrait = remember(faceFrame != null) { faceFrames.getOrNull(0) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = colorResource(R.color.background),
                shape = RoundedCornerShape(size = getOuterRadius(isCircular).dp)
            )
            .border(
                width = BORDER_WIDTH.dp,
                color = colorResource(R.color.secondary_medium),
                shape = RoundedCornerShape(size = getOuterRadius(isCircular).dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The initials box is requested only when there is no first frame.
        FadeInOutContainer(faceFrame == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(R.dimen.avatar_view_initials_padding))
                    .clip(RoundedCornerShape(getInnerRadius(isCircular).dp))
                    .background(colorResource(R.color.gray_light)),
                contentAlignment = Alignment.Center
            ) {
                AutoSizeableText(
                    text = initials,
                    color = colorResource(R.color.gray_medium_dark),
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    // While loading, the first frame is used as a still portrait instead of the moving one.
    FadeInOutContainer(portrait != null && loading) {
        Avatar(portrait, isCircular, PORTRAIT_TEST_TAG)
    }

    // Reads the index directly, so each step of the iteration recomposes with the next frame.
    FadeInOutContainer(faceFrame != null && !loading) {
        Avatar(faceFrames.getOrNull(faceFramesId.value), isCircular, FACES_TEST_TAG)
    }

    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxSize()
                .testTag(PROGRESS_TEST_TAG),
            color = colorResource(id = R.color.background),
        )
    }
}

// Steps the index forward to the last element, then back to the first, forever.
@Composable
fun <T> StartInfiniteTwoDirectionalListIteration(
    list: List<T>,
    currentIndex: MutableState<Int>
) = LaunchedEffect(list) {
    // An empty list has no index to move, so no loop runs.
    if (list.isEmpty()) return@LaunchedEffect
    // Integer division, so 4 frames give 250 ms per step and 3 frames give 333 ms.
    val millis = ANIMATION_DURATION / list.size
    var reversOrder = false

    delay(millis.toLong())

    // With 3 frames the index goes 0, 1, 2, then one step only flips direction, then 1, 0, then
    // another flip step, so each end is held for two steps. With one frame the index stays at 0
    // and only the flag flips.
    while (true) {
        if (currentIndex.value < list.size - 1 && !reversOrder) {
            currentIndex.value++
        } else if (currentIndex.value == list.size - 1 && !reversOrder) {
            reversOrder = true
        } else if (currentIndex.value > 0 && reversOrder) {
            currentIndex.value--
        } else {
            reversOrder = false
        }
        delay(millis.toLong())
    }
}

@Composable
fun Avatar(
    bitmap: ImageBitmap?,
    isCircular: Boolean,
    testTag: String
) {
    // Padding and inner radius match the initials box, so a picture fills the same area inside the
    // border.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.avatar_view_initials_padding))
            .clip(RoundedCornerShape(size = getInnerRadius(isCircular).dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // A null bitmap leaves the clipped box empty.
        bitmap?.let { image ->
            Image(
                bitmap = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag(testTag),
                contentScale = ContentScale.Crop
            )
        }
    }
}

// Falls back to the JPEG 2000 decoder when the platform cannot decode the image.
fun toBitmapDrawable(context: Context, image: ByteArray): BitmapDrawable {
    val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        ?: JP2Decoder(image).decode()
    return BitmapDrawable(context.resources, bitmap)
}

/**
 * RoundedCornerShape limits corners to half the shorter side, so the circular radius makes a
 * circle for frames up to 336 dp wide. The rectangle's outer radius is 3 larger than the inner
 * one.
 */
fun getInnerRadius(isCircular: Boolean) = if (isCircular) CIRCULAR_RADIUS else INNER_RECT_RADIUS

fun getOuterRadius(isCircular: Boolean) = if (isCircular) CIRCULAR_RADIUS else OUTER_RECT_RADIUS

/**
 * These tags let UI tests find the animated frames, the loading portrait and the spinner.
 */
const val FACES_TEST_TAG = "FACES_TEST_TAG"
const val PORTRAIT_TEST_TAG = "PORTRAIT_TEST_TAG"
const val PROGRESS_TEST_TAG = "PROGRESS_TEST_TAG"
