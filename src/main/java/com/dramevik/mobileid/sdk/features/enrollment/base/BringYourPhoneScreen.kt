package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.widget.Button
import codec.SeedProvider
import app.codec.StringDecoder

internal class BringYourPhoneScreen(context: Context, onContinue: () -> Unit) : ButtonStyle(), ExtendedEnrollmentScreenContent {

    private val context = context
    private val onContinue: () -> Unit = onContinue

    private val title = context.getString(R.string.mid_sdk_face_capture_tutorial_bring_your_phone_title)
    private val header = context.getString(R.string.mid_sdk_face_capture_tutorial_bring_your_phone_header)
    private val subtitle = StringDecoder.decode(
        "",
        (SeedProvider.seed() xor -740).toShort(),
        (SeedProvider.seed() xor -16915).toShort()
    )
    private val tipsTitle = context.getString(R.string.mid_sdk_face_capture_tutorial_bring_your_phone_tips_title)
    private val tipsMessage = context.getString(R.string.mid_sdk_face_capture_tutorial_bring_your_phone_tips_message)

    override fun getTitle() = header

    override fun getMessage() = title

    override fun getContentDescription() = subtitle

    override fun getLabel() = tipsTitle

    override fun getActionText() = tipsMessage

    override fun setButtons(primaryButton: Button, secondaryButton: Button, tertiaryButton: Button, isAccessibilityEnabled: Boolean) {
        super.setButtons(primaryButton, secondaryButton, tertiaryButton, isAccessibilityEnabled)
        primaryButton.setText(context.getString(R.string.mid_sdk_button_continue))
    }
}
