package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo

import androidx.lifecycle.Observer

import com.dramevik.mobileid.sdk.features.enrollment.base.LoaderHelper

class EmailFocusObserver(
    private val activity: EnterEmailActivity
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        if (o as Boolean) {
            LoaderHelper.hideKeyboard(activity, requireNotNull(activity.binding).etEmail)
        }
    }
}
