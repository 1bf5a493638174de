/*
 * Compose pages of the remote face liveness tutorials and the accessibility dialog, built from the
 * enrollment's shared top bar, texts and buttons.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.enrollment.remote.faceliveness.api.RemoteFaceLivenessApiLifecycle
import com.dramevik.mobileid.enrollment.remote.facelivenessplugin.R
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButton
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkButtonType
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextHeader
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTextSubtitle
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.mid_sdk_fragment_padding

/** The centre face tutorial: continue goes on, the top bar has back and the menu. */
@Composable
internal fun TutorialContent(backToNextStepAction: () -> Unit, onBackClicked: () -> Unit, onMenuClicked: () -> Unit) {
    TutorialPage(
        title = stringResource(R.string.mid_sdk_face_capture_tutorial_center_your_face_title),
        header = stringResource(R.string.mid_sdk_face_capture_tutorial_face_centering_header),
        message = stringResource(R.string.mid_sdk_face_capture_tutorial_face_centering_title),
        buttonText = stringResource(R.string.mid_sdk_remote_face_liveness_continue),
        onButtonClick = backToNextStepAction,
        onBackClick = onBackClicked,
        onMenuClick = onMenuClicked
    )
}

/**
 * The device position tutorial. Begin runs nextAction, which calls onBeginSelected when the capture
 * may begin. The accessibility tips button shows only with a message.
 */
@Composable
internal fun DevicePositionTutorialContent(
    accessibilityMessage: String?,
    nextAction: (begin: () -> Unit) -> Unit,
    onBeginSelected: () -> Unit,
    onCancelAction: () -> Unit,
    onAccessibilityClickAction: () -> Unit
) {
    TutorialPage(
        title = stringResource(R.string.mid_sdk_face_capture_tutorial_bring_your_phone_title),
        header = stringResource(R.string.mid_sdk_face_capture_tutorial_bring_your_phone_header),
        message = accessibilityMessage ?: stringResource(R.string.mid_sdk_face_capture_tutorial_bring_your_phone_tips_message),
        buttonText = stringResource(R.string.mid_sdk_remote_face_liveness_begin),
        onButtonClick = { nextAction(onBeginSelected) },
        onBackClick = onCancelAction,
        onMenuClick = null,
        secondButtonText = accessibilityMessage?.let { stringResource(R.string.mid_sdk_remote_face_liveness_accessibility_tips) },
        onSecondButtonClick = onAccessibilityClickAction
    )
}

/** Asks whether to go on with the accessibility enhancements; shown only when visible. */
@Composable
internal fun AccessibilityDialog(
    title: String,
    message: String,
    visible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.mid_sdk_remote_face_liveness_continue)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.mid_sdk_cancel)) } },
        title = { Text(title) },
        text = { Text(message) }
    )
}

/** Ends the tutorial flow of a restart that skips the tutorial: the host goes on with the enrollment. */
internal suspend fun completeTutorial() {
    DependenciesStore.koin.get<RemoteFaceLivenessApiLifecycle>().onSuccess()
}

@Composable
private fun TutorialPage(
    title: String,
    header: String,
    message: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    onMenuClick: (() -> Unit)?,
    secondButtonText: String? = null,
    onSecondButtonClick: () -> Unit = {}
) {
    Scaffold(topBar = { MidSdkTopAppBar(title = title, onBackClick = onBackClick, onMenuClick = onMenuClick) }) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(mid_sdk_fragment_padding).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                MidSdkTextHeader(text = header)
                MidSdkTextSubtitle(text = message)
            }
            Column(verticalArrangement = Arrangement.spacedBy(mid_sdk_fragment_padding)) {
                if (secondButtonText != null) {
                    MidSdkButton(
                        onClick = onSecondButtonClick,
                        modifier = Modifier.fillMaxWidth(),
                        text = secondButtonText,
                        type = MidSdkButtonType.Secondary
                    )
                }
                MidSdkButton(onClick = onButtonClick, modifier = Modifier.fillMaxWidth(), text = buttonText)
            }
        }
    }
}
