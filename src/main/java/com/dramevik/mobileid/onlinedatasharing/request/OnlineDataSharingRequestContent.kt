/*
 * The online data sharing request screen: who asks, their message or binding code, the time left
 * to answer, and the accept and decline buttons, shown while the request can still be accepted.
 */
package com.dramevik.mobileid.onlinedatasharing.request

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.onlinedatasharing.R
import com.dramevik.mobileid.onlinedatasharing.components.Avatar
import com.dramevik.mobileid.onlinedatasharing.components.BindingCode
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.midbutton.MidPrimaryButton
import com.dramevik.mobileid.ui.compose.components.midbutton.MidSecondaryButton
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary
import com.dramevik.mobileid.ui.inbox.TimeUtils

@Composable
internal fun OnlineDataSharingRequestContent(
    notificationUi: NotificationViewData,
    expirationTime: Long,
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    Scaffold(
        topBar = lambda1,
        backgroundColor = colorResource(R.color.background)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(STANDARD_PADDING)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Avatar(notificationUi)
            MidTextHeader(text = notificationUi.header, textAlign = TextAlign.Center)
            if (notificationUi.isCustomMessageVisible) {
                MidText(text = notificationUi.customMessage, textAlign = TextAlign.Center, style = midTextHeadlinePrimary)
            }
            if (notificationUi.isBindingCodeVisible) {
                BindingCode(bindingCode = notificationUi.customMessage)
            }
            MidText(text = notificationUi.body, textAlign = TextAlign.Center, style = midTextHeadlinePrimary)
            MidText(
                text = stringResource(R.string.mid_wl_inbox_item_expires, TimeUtils.getElapseTime(expirationTime)),
                textAlign = TextAlign.Center,
                style = midTextHeadlinePrimary
            )
            if (notificationUi.isAcceptable) {
                MidPrimaryButton(
                    text = stringResource(R.string.accept),
                    onClick = onAccept,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = STANDARD_PADDING)
                )
                MidSecondaryButton(
                    text = stringResource(R.string.mid_wl_inbox_decline_request),
                    onClick = onDecline,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
