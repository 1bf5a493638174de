package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.widget.Button

internal class DocumentFrontAndBackScanTutorial : BaseTutorial, TutorialContent {

    @JvmField
    val context: Context
    @JvmField
    val title: String
    @JvmField
    val header: String
    @JvmField
    val subtitle: String
    @JvmField
    val caption: String
    @JvmField
    val tipsTitle: String
    @JvmField
    val tipsMessage: String

    constructor(phase: EnrollmentContext) : super() {
        context = phase

        run {
            title = phase.getString(R.string.mid_sdk_document_tutorial_scan_title)

            header = phase.getString(R.string.mid_sdk_document_tutorial_scan_front_and_back_header)

            subtitle = phase.getString(R.string.mid_sdk_document_tutorial_scan_front_and_back_subtitle)

            caption = ""

            tipsTitle = phase.getString(R.string.mid_sdk_document_tutorial_scan_front_and_back_tips_title)

            tipsMessage = phase.getString(R.string.mid_sdk_document_tutorial_scan_front_and_back_tips_message)
        }
    }

    public override fun getTitle(): String {
        return header
    }

    public override fun getMessage(): String {
        return title
    }

    public override fun getContentDescription(): String {
        return caption
    }

    public override fun getHint(): String {
        return subtitle
    }

    public override fun getTipsTitle(): String {
        return tipsTitle
    }

    public override fun getTipsMessage(): String {
        return tipsMessage
    }

    public override fun setButtons(nextButton: Button, secondButton: Button,
            thirdButton: Button, flag: Boolean) {
        nextButton.text = context.getString(R.string.mid_sdk_document_tutorial_scan_next)
    }
}
