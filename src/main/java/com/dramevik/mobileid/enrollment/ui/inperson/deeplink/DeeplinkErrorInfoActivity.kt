package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Shown when an enrollment deep link cannot be read or its activation token is refused.
 */
class DeeplinkErrorInfoActivity : ErrorInfoActivity() {

    companion object {
        const val VIEW_ID = "DeeplinkError"
    }

    private val viewActionBinder: ViewActionBinder by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setImage(ImageType.MAN)
        setHeader(getString(R.string.mid_wl_error_info_title))
        setMessage(getString(R.string.mid_wl_generic_error_message))

        viewActionBinder.bindActions(VIEW_ID, dynamicButtonsView)
    }
}
