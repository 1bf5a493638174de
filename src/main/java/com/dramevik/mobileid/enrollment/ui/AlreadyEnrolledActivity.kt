package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AlreadyEnrolledActivity : ErrorInfoActivity() {
    private val viewActionBinder by inject<ViewActionBinder> { parametersOf(this@AlreadyEnrolledActivity) }

    override val errorCode = 60331
    override val image = ImageType.MAN.value
    override val header: String by lazy { getString(R.string.mid_wl_already_enrolled_header) }
    override val message: String by lazy { getString(R.string.mid_wl_already_enrolled_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewActionBinder.bindActions(VIEW_ID, dynamicButtonsView)
    }

    companion object {
        const val VIEW_ID = "AlreadyEnrolled"
    }
}
