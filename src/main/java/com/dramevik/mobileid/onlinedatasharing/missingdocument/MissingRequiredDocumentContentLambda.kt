/*
 * Builds a screen body as a callable object: a scrollable list of missing documents above two
 * fixed buttons. The constructor captures the data and both click callbacks, and invoke lays them
 * out. The cancelled-credential flag drives both the header and the message, and the callbacks
 * pass straight to the buttons.
 */
package com.dramevik.mobileid.onlinedatasharing.missingdocument

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dramevik.mobileid.common.credential.EnrollmentCandidateViewData
import com.dramevik.mobileid.onlinedatasharing.components.Avatar
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.AddNewDocumentButton
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.OkButton

/** Screen body listing the missing documents, followed by the add-document and OK buttons. */
internal class MissingRequiredDocumentContentLambda(
    private val notification: NotificationViewData,
    private val isCancelledCredential: Boolean,
    private val missingDocuments: List<EnrollmentCandidateViewData>,
    private val onAddNewDocumentClick: () -> Unit,
    private val onOkClick: () -> Unit,
) {
    /**
     * Called with the insets of the enclosing layout. They are applied once, on the outer Row, so
     * the inner Column adds only its own standard padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(STANDARD_PADDING),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Weight 1f gives the list only the height left after the two buttons are
                // measured. The buttons therefore stay visible at the bottom, and the list scrolls
                // instead of pushing them off screen.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        Avatar(notification)
                    }
                    item {
                        MissingDocumentHeader(isCancelledCredential)
                    }
                    item {
                        Message(isCancelledCredential)
                    }
                    item { Spacer(modifier = Modifier.height(STANDARD_PADDING)) }
                    // Each missing document gets one entry, followed by its own spacer. An empty
                    // list leaves only the avatar, header, message and first spacer.
                    items(missingDocuments) {
                        MissingDocument(it)
                        Spacer(modifier = Modifier.height(STANDARD_PADDING))
                    }
                }
                AddNewDocumentButton(onAddNewDocumentClick)
                OkButton(onOkClick)
            }
        }
    }
}
