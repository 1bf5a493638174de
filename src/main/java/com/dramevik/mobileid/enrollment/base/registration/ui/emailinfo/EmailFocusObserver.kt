package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo

import androidx.lifecycle.Observer

import com.dramevik.mobileid.sdk.features.enrollment.base.hideKeyboard

class EmailFocusObserver(
    private val activity: EnterEmailActivity
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        if (o as Boolean) {
            activity.hideKeyboard(requireNotNull(activity.binding).emailInput)
        }
    }
}
