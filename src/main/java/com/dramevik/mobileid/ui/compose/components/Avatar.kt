/*
 * Renders an avatar that fills its parent, picking one of three sources in priority order: an
 * image loaded by Coil from the URI, then initials drawn on a colored circle, then a local
 * placeholder drawable. Avatar only chooses the branch, and AvatarImg, InitialsText and
 * Placeholder each draw their own content at full size. The test tags let UI tests tell which
 * branch rendered.
 */
package com.dramevik.mobileid.ui.compose.components

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.dramevik.mobileid.commonui.R
import com.dramevik.mobileid.ui.compose.AutoSizeableText
import com.dramevik.mobileid.ui.compose.Initials

const val AVATAR_TEST_TAG = "AVATAR_TEST_TAG"
const val PLACEHOLDER_TEST_TAG = "PLACEHOLDER_TEST_TAG"
const val MAX_LINES = 1

@Composable
fun Avatar(
    uri: String?,
    initialsParams: Initials?,
    placeholder: Drawable?,
    spacing: Dp,
) {
    // Recomputed only when initialsParams changes, and null when there are no params.
    val initialsText = remember(initialsParams) { initialsParams?.initials }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        when {
            // A non-blank URI takes priority even when initials are also available, so the
            // initials are then never shown.
            uri.isNullOrBlank().not() -> AvatarImg(uri, placeholder)
            // Both the params and their text are checked, so blank initials fall through to the
            // placeholder; with nothing usable, the box stays empty.
            initialsParams != null && initialsText.isNullOrBlank().not() -> {
                InitialsText(
                    initials = initialsText.orEmpty(),
                    color = remember(initialsParams) { initialsParams.color },
                    spacing = spacing
                )
            }

            placeholder != null -> Placeholder(placeholder)
        }
    }
}

@Composable
fun AvatarImg(uri: String?, placeholder: Drawable?) {
    // SvgDecoder lets SVG URIs decode alongside bitmap formats, the placeholder shows while
    // loading, and crossfade animates the swap to the loaded image.
    val avatar = ImageRequest.Builder(LocalContext.current)
        .decoderFactory(SvgDecoder.Factory())
        .data(uri)
        .placeholder(placeholder)
        .crossfade(true)
        .build()

    AsyncImage(
        model = avatar,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .testTag(AVATAR_TEST_TAG),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun InitialsText(initials: String, @ColorInt color: Int, spacing: Dp) {
    // The background comes before the padding, so the circle keeps the full size and only the text
    // area shrinks by spacing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(color),
                shape = CircleShape
            )
            .padding(spacing),
        contentAlignment = Alignment.Center
    ) {
        // MAX_LINES keeps the initials on a single line.
        AutoSizeableText(
            text = initials,
            color = colorResource(R.color.background),
            fontWeight = FontWeight.Bold,
            maxLines = MAX_LINES
        )
    }
}

@Composable
fun Placeholder(placeholder: Drawable) {
    // The drawable is converted to a bitmap on each composition, then scaled to fit the full box.
    Image(
        modifier = Modifier
            .fillMaxSize()
            .testTag(PLACEHOLDER_TEST_TAG),
        bitmap = placeholder.toBitmap().asImageBitmap(),
        contentDescription = null
    )
}
