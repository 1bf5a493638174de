package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.widget.Button

/**
 * The second page of the document capture tutorial: scanning the front and the back of the ID, with the tips.
 */
class DocumentTutorialScanText(private val context: Context) : ButtonStyle() {

    override fun getTitle(): String = context.getString(R.string.mid_sdk_document_tutorial_scan_front_and_back_header)

    override fun getHint(): String = context.getString(R.string.mid_sdk_document_tutorial_scan_front_and_back_subtitle)

    override fun getMessage(): String = context.getString(R.string.mid_sdk_document_tutorial_scan_title)

    // no animation asset: the page shows its texts alone
    override fun getContentDescription(): String = ""

    override fun setButtons(next: Button, skip: Button, center: Button, canContinue: Boolean) {
        super.setButtons(next, skip, center, canContinue)
        next.text = context.getString(R.string.mid_sdk_document_tutorial_scan_next)
    }
}
