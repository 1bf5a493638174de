/*
 * Shows an avatar that fills its parent, picking one content in priority order: a remote image
 * loaded with Coil, coloured initials, or a local placeholder drawable. If none apply, the box
 * stays empty. The placeholder drawable is also handed to the image request, so it appears while
 * the remote image loads. Test tags mark the image and placeholder nodes for UI tests.
 */
package com.dramevik.mobileid.ui.view.compose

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
import com.dramevik.mobileid.ui.compose.AutoSizeableText
import com.dramevik.mobileid.ui.view.Initials
import com.dortavan.eid.R

internal const val AVATAR_TEST_TAG = "AVATAR_TEST_TAG"
internal const val PLACEHOLDER_TEST_TAG = "PLACEHOLDER_TEST_TAG"
internal const val MAX_LINES = 1

@Composable
fun Avatar(
  imageUrl: String?,
  initials: Initials?,
  placeholder: Drawable?,
  initialsPadding: Dp
) {
  // Recomputed only when the initials argument changes by equality.
  val initialsText = remember(initials) { initials?.initials }
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    // Branch order matters: a non-blank URL wins even when initials exist, and blank initials text
    // falls through to the placeholder.
    when {
      !imageUrl.isNullOrBlank() -> AvatarImg(imageUrl, placeholder)
      initials != null && !initialsText.isNullOrBlank() -> {
        val color = remember(initials) { initials.color }
        InitialsText(initialsText, color, initialsPadding)
      }

      placeholder != null -> Placeholder(placeholder)
    }
  }
}

@Composable
fun AvatarImg(imageUrl: String, placeholder: Drawable?) {
  val context = LocalContext.current
  val request = ImageRequest.Builder(context)
    .decoderFactory(SvgDecoder.Factory())
    .data(imageUrl)
    .placeholder(placeholder)
    .crossfade(true)
    .build()

  AsyncImage(
    model = request,
    contentDescription = null,
    modifier = Modifier
      .fillMaxSize()
      .testTag(AVATAR_TEST_TAG),
    contentScale = ContentScale.Fit,
  )
}

@Composable
private fun InitialsText(
  initials: String,
  @ColorInt color: Int,
  initialsPadding: Dp
) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(
        color = Color(color),
        shape = CircleShape
      )
      .padding(initialsPadding),
    contentAlignment = Alignment.Center
  ) {
    AutoSizeableText(
      text = initials,
      color = colorResource(id = R.color.background),
      fontWeight = FontWeight.Bold,
      maxLines = MAX_LINES
    )
  }
}

@Composable
fun Placeholder(placeholder: Drawable) {
  Image(
    bitmap = placeholder.toBitmap().asImageBitmap(),
    contentDescription = null,
    modifier = Modifier
      .fillMaxSize()
      .testTag(PLACEHOLDER_TEST_TAG),
  )
}
