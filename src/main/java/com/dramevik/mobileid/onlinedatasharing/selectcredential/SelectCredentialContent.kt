/*
 * The credential picker of online data sharing: who asks, the time left to answer, and one card per
 * credential that can answer the request; tapping a card runs its onClick.
 */
package com.dramevik.mobileid.onlinedatasharing.selectcredential

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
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
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.drawable.toBitmap
import com.dramevik.mobileid.onlinedatasharing.R
import com.dramevik.mobileid.onlinedatasharing.components.Avatar
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationViewData
import com.dramevik.mobileid.ui.CardViewButtonModel
import com.dramevik.mobileid.ui.compose.SMALL_PADDING
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.compose.components.MidTextHeader
import com.dramevik.mobileid.ui.compose.components.MidTopCloseAppBar
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary
import com.dramevik.mobileid.ui.inbox.TimeUtils

@Composable
internal fun SelectCredentialContent(
    notification: NotificationViewData,
    credentials: List<CardViewButtonModel>,
    timeLeft: Long,
    onClose: () -> Unit,
) {
    Scaffold(
        topBar = { MidTopCloseAppBar(stringResource(R.string.mid_wl_online_data_sharing_title), onClose) },
        backgroundColor = colorResource(R.color.background)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(STANDARD_PADDING),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Avatar(notification)
            MidTextHeader(text = notification.header, textAlign = TextAlign.Center)
            MidText(
                text = stringResource(R.string.mid_wl_inbox_item_expires, TimeUtils.getElapseTime(timeLeft)),
                textAlign = TextAlign.Center,
                style = midTextHeadlinePrimary
            )
            LazyColumn(verticalArrangement = Arrangement.spacedBy(SMALL_PADDING)) {
                items(credentials) { CredentialCard(it) }
            }
        }
    }
}

@Composable
private fun CredentialCard(model: CardViewButtonModel) {
    val icon = remember(model.icon) { model.icon?.toBitmap()?.asImageBitmap() }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = model.enabled, onClick = model.onClick)
            .semantics { model.accessibilityAction?.let { onClick(label = it) { model.onClick(); true } } }
    ) {
        Row(
            modifier = Modifier.padding(STANDARD_PADDING),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    bitmap = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(end = STANDARD_PADDING),
                    tint = Color.Unspecified
                )
            }
            Text(text = model.description, style = midTextHeadlinePrimary)
        }
    }
}
