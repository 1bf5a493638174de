/*
 * Builds a Jetpack Compose screen for an inbox request that needs documents the user does not
 * have, lists those documents, and offers two actions. MissingRequiredDocumentContent places a top
 * bar, a scrollable list and two full-width buttons below it. The list holds the requesting
 * client's avatar, a header, a message, then one row per missing document. The screen keeps no
 * state of its own beyond remembered derived values, and both user actions leave only through the
 * two callbacks.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.drawable.toBitmap
import com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentCandidateViewData
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.midBoldedMediumTextStyle
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButton
import com.dramevik.mobileid.ui.compose.components.midbutton.MidButtonType
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import com.dramevik.mobileid.ui.view.asInitials
import com.dramevik.mobileid.ui.view.compose.Avatar as AvatarView
import com.dortavan.eid.R

@Composable
internal fun MissingRequiredDocumentContent(
    missingDocuments: List<EnrollmentCandidateViewData>,
    data: InboxItemDetailsViewData?,
    onAddNewDocumentClick: () -> Unit,
    onOkClick: () -> Unit
) {
    Scaffold(
        topBar = { AppBar() },
        backgroundColor = colorResource(R.color.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(STANDARD_PADDING),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1F) gives the list only the height left after the two buttons are measured,
            // so the buttons stay visible below it however long the list grows.
            LazyColumn(
                modifier = Modifier.weight(1F),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item { Avatar(data) }
                item { MissingDocumentHeader() }
                item { Message() }
                item { Spacer(Modifier.height(STANDARD_PADDING)) }

                // Each document row is followed by its own spacer, so the last row also keeps a
                // gap before the buttons. An empty list shows only the four leading items.
                items(missingDocuments.size) { index ->
                    MissingDocument(missingDocuments[index])
                    Spacer(Modifier.height(STANDARD_PADDING))
                }
            }
            AddNewDocumentButton(onAddNewDocumentClick)
            OkButton(onOkClick)
        }
    }
}

@Composable
private fun AppBar() {
    // The top bar shows only the inbox-request title string.
    MidTopAppBar(stringResource(R.string.mid_wl_inbox_request))
}

@Composable
fun Avatar(data: InboxItemDetailsViewData?) {
    // Keyed on data, so initials are recomputed only when a different data object arrives. Null
    // data or a null client name gives null initials.
    val initials = remember(data) {
        data?.clientName?.asInitials()
    }
    // The box has a fixed size whether or not data is present, so the header and list below do not
    // shift when the avatar fades in.
    Box(
        modifier = Modifier
            .padding(bottom = STANDARD_PADDING)
            .size(dimensionResource(R.dimen.avatar_view_big_size)),
        contentAlignment = Alignment.TopStart,
    ) {
        // While data is null nothing is drawn inside the box. The avatar fades in once data
        // becomes non-null.
        AnimatedVisibility(
            visible = data != null,
            enter = fadeIn(),
        ) {
            AvatarView(
                imageUrl = data?.clientLogoUrl,
                initials = initials,
                placeholder = data?.icon,
                initialsPadding = dimensionResource(R.dimen.avatar_view_big_initials_padding),
            )
        }
    }
}

@Composable
fun MissingDocumentHeader() {
    MidText(
        text = stringResource(R.string.mid_wl_inbox_error_missing_credential_header),
        modifier = Modifier.padding(bottom = SMALL_PADDING),
        style = midBoldedMediumTextStyle
    )
}

@Composable
fun Message() {
    MidText(
        text = stringResource(R.string.mid_wl_inbox_error_missing_credential_message),
        textAlign = TextAlign.Center,
        style = midTextHeadlinePrimary
    )
}

@Composable
fun MissingDocument(data: EnrollmentCandidateViewData) {
    // Converting the drawable to an image bitmap is remembered per icon instance, so it is not
    // repeated on every recomposition. A null icon gives a null bitmap.
    val icon = remember(data.icon) {
        data.icon?.toBitmap()?.asImageBitmap()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SMALL_PADDING),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Without an icon, the title starts at the row's leading edge.
        if (icon != null) {
            // Color.Unspecified keeps the bitmap's own colours instead of tinting it. A null
            // contentDescription leaves accessibility to the title text beside it.
            Icon(
                bitmap = icon,
                contentDescription = null,
                modifier = Modifier.padding(end = STANDARD_PADDING),
                tint = Color.Unspecified
            )
        }
        // Uses the same headline style as Message, made bold.
        Text(
            text = data.title,
            style = midTextHeadlinePrimary.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun AddNewDocumentButton(onClick: () -> Unit) {
    // The bottom padding separates this primary button from the OK button under it.
    MidButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = STANDARD_PADDING),
        text = stringResource(R.string.mid_wl_inbox_error_add_new_document_button)
    )
}

@Composable
fun OkButton(onClick: () -> Unit) {
    // The Secondary type sets it apart from the add-document button above it. It only invokes the
    // passed callback.
    MidButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.mid_wl_ok),
        type = MidButtonType.Secondary
    )
}
