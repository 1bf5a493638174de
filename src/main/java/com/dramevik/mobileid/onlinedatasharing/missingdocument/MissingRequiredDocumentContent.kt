/*
 * The missing-document screen of online data sharing: the title bar over the body that
 * MissingRequiredDocumentContentLambda lays out, and the pieces that body shows. The
 * cancelled-credential flag picks the header and message texts; the two buttons are the inbox ones.
 */
package com.dramevik.mobileid.onlinedatasharing.missingdocument

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.drawable.toBitmap
import com.dramevik.mobileid.common.credential.EnrollmentCandidateViewData
import com.dramevik.mobileid.onlinedatasharing.R
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.MidTopAppBar
import com.dramevik.mobileid.ui.compose.midBoldedMediumTextStyle
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary

@Composable
internal fun MissingRequiredDocumentContent(
    data: NotificationViewData,
    missingRequiredDocument: List<EnrollmentCandidateViewData>,
    isCancelledCredential: Boolean,
    enrollCredential: () -> Unit,
    close: () -> Unit
) {
    val content = remember(data, missingRequiredDocument, isCancelledCredential) {
        MissingRequiredDocumentContentLambda(data, isCancelledCredential, missingRequiredDocument, enrollCredential, close)
    }
    Scaffold(
        topBar = { MidTopAppBar(stringResource(R.string.mid_wl_online_data_sharing_title)) },
        backgroundColor = colorResource(R.color.background)
    ) { content(it) }
}

@Composable
internal fun MissingDocumentHeader(isCancelledCredential: Boolean) {
    MidText(
        text = stringResource(
            if (isCancelledCredential) R.string.mid_wl_document_cancelled_header
            else R.string.mid_wl_inbox_error_missing_credential_header
        ),
        modifier = Modifier.padding(bottom = SMALL_PADDING),
        style = midBoldedMediumTextStyle
    )
}

@Composable
internal fun Message(isCancelledCredential: Boolean) {
    MidText(
        text = stringResource(
            if (isCancelledCredential) R.string.mid_wl_document_cancelled_message
            else R.string.mid_wl_inbox_error_missing_credential_message
        ),
        textAlign = TextAlign.Center,
        style = midTextHeadlinePrimary
    )
}

@Composable
internal fun MissingDocument(data: EnrollmentCandidateViewData) {
    val icon = remember(data.icon) { data.icon?.toBitmap()?.asImageBitmap() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SMALL_PADDING),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (icon != null) {
            Icon(
                bitmap = icon,
                contentDescription = null,
                modifier = Modifier.padding(end = STANDARD_PADDING),
                tint = Color.Unspecified
            )
        }
        Text(text = data.title, style = midTextHeadlinePrimary.copy(fontWeight = FontWeight.Bold))
    }
}
