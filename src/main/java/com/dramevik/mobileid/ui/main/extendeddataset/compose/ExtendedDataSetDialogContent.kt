/*
 * Shows a scaffold-hosted screen listing the extended data set of an ID, chosen by an
 * ExtendedDataViewState: a centred spinner while loading, a lazy list once loaded, and a call to
 * onError on failure. The list starts with a clickable subtitle, then one row per AamvaField,
 * dispatched by the FieldValue subtype to a text row, an image row or a collapsible row. Every row
 * puts a Label on the left taking half the width, with the value on the right and a MidSpacer
 * below. Each collapsible row keeps its own open/closed flag in saveable state and only composes
 * its detail list while open.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.aamva.models.AamvaField
import com.dramevik.mobileid.aamva.models.FieldValue
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.midTextStyle
import com.dramevik.mobileid.ui.compose.midTextSubtitleStyle
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.MidTopCloseAppBar
import com.dramevik.mobileid.ui.main.credentials.details.MidSpacer
import com.dramevik.mobileid.ui.main.extendeddataset.ExtendedDataViewState
import com.dramevik.mobileid.ui.view.compose.toBitmapDrawable
import com.dortavan.eid.R

/**
 * Square size used only for the portrait image, which is cropped to fill it.
 */
private val INFORMATION_IMAGE_SIZE = 64.dp

@Composable
fun ExtendedDataSetScreen(
    extendedDataViewState: ExtendedDataViewState,
    onLinkClick: () -> Unit,
    onCloseClick: () -> Unit,
    onError: () -> Unit,
) {
    Scaffold(
        topBar = {
            MidTopCloseAppBar(
                stringResource(id = R.string.mid_wl_extended_data_set_title),
                onCloseClick,
            )
        },
        backgroundColor = colorResource(id = R.color.background),
    ) {
        // Error draws nothing and calls onError directly from composition, so the callback runs
        // every time this branch composes while the state stays Error; any other state also leaves
        // the body empty.
        when (extendedDataViewState) {
            is ExtendedDataViewState.Loading -> Loading()
            is ExtendedDataViewState.Loaded -> {
                // The Scaffold's inner padding is passed down so the list starts below the top bar
                // instead of under it.
                ExtendedDataSetContent(
                    extendedDataViewState,
                    Modifier.padding(it),
                    onLinkClick
                )
            }
            is ExtendedDataViewState.Error -> onError()
            else -> {}
        }
    }
}

@Composable
internal fun ExtendedDataSetContent(
    loaded: ExtendedDataViewState.Loaded,
    modifier: Modifier,
    onLinkClick: () -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(STANDARD_PADDING)
    ) {
        // The subtitle is the first list item, so it scrolls away with the fields rather than
        // staying pinned.
        item {
            Subtitle(onLinkClick)
        }
        // No key is supplied, so items are identified by their position in loaded.items.
        items(loaded.items) {
            AttributeData(field = it)
        }
    }
}

@Composable
internal fun AttributeData(field: AamvaField) {
    // Text, Portrait and Signature rows receive the already-cast value, while the collapsible rows
    // receive the whole field and cast field.data again themselves; any other subtype renders
    // nothing.
    when (val data = field.data) {
        is FieldValue.Text -> {
            TextItem(key = field.key, data = data)
        }
        is FieldValue.Portrait -> {
            PortraitItem(key = field.key, portrait = data)
        }
        is FieldValue.Signature -> {
            SignatureItem(key = field.key, signature = data)
        }
        is FieldValue.AgeOver -> {
            ExpandableAgeItem(field = field)
        }
        is FieldValue.DrivingPrivileges -> {
            ExpandableDrivingPrivilegesItem(field = field)
        }
        is FieldValue.DomesticDrivingPrivileges -> {
            ExpandableDomesticDrivingPrivilegesItem(field = field)
        }
        else -> {}
    }
}

@Composable
private fun TextItem(
    key: String,
    data: FieldValue.Text
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(key)
            // Together with the label's weight(1f), this weight gives label and value equal halves
            // of the row, with the value aligned to the right edge.
            MidText(
                data.value,
                Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = com.dramevik.mobileid.ui.compose.midBoldedTextStyle,
            )
        }
        MidSpacer()
    }
}

@Composable
private fun SignatureItem(
    key: String,
    signature: FieldValue.Signature,
) {
    Column {

        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(key)
            // The bytes are converted on every recomposition, since the result is not remembered;
            // if the drawable has no bitmap, the row shows the label alone.
            val signatureBitmap = toBitmapDrawable(LocalContext.current, signature.value)
                .bitmap?.asImageBitmap()

            // fillMaxWidth with weight(1f) makes the signature take the right half of the row, and
            // Crop scales it to cover that box, trimming whatever overflows.
            signatureBitmap?.let { bitmap ->
                Image(
                    bitmap = bitmap,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("ExtendedDataSetInformationSignature"),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        MidSpacer()
    }
}

@Composable
private fun PortraitItem(
    key: String,
    portrait: FieldValue.Portrait,
) {
    Column {

        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(key)
            val portraitBitmap = toBitmapDrawable(LocalContext.current, portrait.value)
                .bitmap?.asImageBitmap()

            // A missing bitmap leaves only the label, so the row height then comes from the text
            // alone.
            if (portraitBitmap != null) {
                Image(
                    bitmap = portraitBitmap,
                    contentDescription = null,
                    modifier = Modifier
                        .size(INFORMATION_IMAGE_SIZE)
                        .testTag("ExtendedDataSetInformationPortrait"),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        MidSpacer()
    }
}

@Composable
private fun ExpandableAgeItem(field: AamvaField) {

    Column {
        // rememberSaveable keeps the flag across configuration changes; each row starts collapsed.
        var isExpanded by rememberSaveable { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This row uses a fixed string resource as its label, not field.key as the other
            // collapsible rows do.
            Label(stringResource(id = R.string.mid_wl_driving_age_over_label))
            ExpandableButton(
                isExpanded = isExpanded,
                onButtonClicked = { isExpanded = !isExpanded })
        }
        if (isExpanded) {
            // The cast holds because AttributeData sends only AgeOver fields here; any other
            // FieldValue would throw ClassCastException when the row is expanded.
            val ageOverValue =
                field.data as FieldValue.AgeOver
            ExtendedDataViewExpandableAgeList(ageOverValue)
        }
        MidSpacer()
    }
}

@Composable
private fun ExpandableDrivingPrivilegesItem(
    field: AamvaField
) {

    Column {
        var isExpanded by rememberSaveable { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(field.key)
            ExpandableButton(isExpanded = isExpanded, onButtonClicked = { isExpanded = !isExpanded })
        }
        if (isExpanded) {
            // Reached only from the DrivingPrivileges branch of AttributeData, so the cast matches
            // the routed type.
            val drivingPrivileges = field.data as FieldValue.DrivingPrivileges
            DrivingPrivilegesDisclosure(drivingPrivileges)
        }
        MidSpacer()
    }
}

@Composable
private fun ExpandableDomesticDrivingPrivilegesItem(
    field: AamvaField,
) {

    Column {
        var isExpanded by rememberSaveable { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(field.key)
            ExpandableButton(
                isExpanded = isExpanded,
                onButtonClicked = { isExpanded = !isExpanded })
        }
        if (isExpanded) {
            // Reached only from the DomesticDrivingPrivileges branch, which guarantees the cast
            // type.
            val domesticDrivingPrivileges =
                field.data as FieldValue.DomesticDrivingPrivileges
            DomesticDrivingPrivilegesDisclosure(domesticDrivingPrivileges)
        }
        MidSpacer()
    }
}

@Composable
private fun ExpandableButton(isExpanded: Boolean, onButtonClicked: () -> Unit) {
    // The arrow shows the current state, and clicking it only reports back through the callback;
    // the caller owns the flag and flips it.
    val painter = if (isExpanded) painterResource(id = R.drawable.ic_expand_up)
    else painterResource(id = R.drawable.ic_expand_down)
    Image(painter = painter,
        contentDescription = null,
        modifier = Modifier.clickable { onButtonClicked.invoke() })
}

@Composable
private fun RowScope.Label(
    key: String,
    modifier: Modifier = Modifier
) {
    // Declared on RowScope so weight is available; the caller's modifier is applied first and
    // weight(1f) is chained after it.
    MidText(key, modifier.weight(1f), style = midTextStyle)
}

@Composable
internal fun Subtitle(
    onLinkClick: () -> Unit
) {
    // Joins three string resources with only the middle part bold and coloured; a space is added
    // only after the first part, so any spacing before the third part must come from that resource
    // itself.
    val subtitle = buildAnnotatedString {
        append(stringResource(R.string.mid_wl_extended_data_set_subtitle_1))
        append(" ")
        withStyle(
            SpanStyle(
                color = colorResource(R.color.primary_medium),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.mid_wl_extended_data_set_subtitle_2))
        }

        append(stringResource(R.string.mid_wl_extended_data_set_subtitle_3))
    }

    // The click handler is on the whole Text, so tapping anywhere in the subtitle, not just the
    // styled span, calls onLinkClick.
    Text(
        text = subtitle,
        modifier = Modifier
            .padding(bottom = STANDARD_PADDING)
            .clickable { onLinkClick() },
        style = midTextSubtitleStyle
    )
}

@Composable
internal fun Loading() {
    // The box fills the whole scaffold body so the spinner sits in the centre of the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = colorResource(R.color.secondary_medium)
        )
    }
}
