package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Context
import androidx.annotation.StringRes
import uikit.tutorial.pager.page.TutorialPage

/**
 * A page of the finger tutorials, its texts read from the app's strings.
 */
open class FingerTutorialStep(
    context: Context,
    @StringRes titleId: Int,
    @StringRes textId: Int,
    @StringRes actionLabelId: Int? = null,
    override val onNext: (() -> Unit)? = null
) : TutorialPage {
    override val title: String = context.getString(titleId)
    override val text: String = context.getString(textId)
    override val actionLabel: String? = actionLabelId?.let { context.getString(it) }
}
