/*
 * Shows the error screen for a cancelled enrollment document. It fills the base error layout with
 * a fixed code, image, header and message, then adds a restart button. Navigation from the view
 * model is observed before the view is prepared. The binder attaches any actions set for VIEW_ID
 * before the restart button is appended after them.
 */
package com.dramevik.mobileid.accountCancelled

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EnrollmentDocumentCancelledActivity : ErrorInfoActivity() {

    companion object {
        /**
         * Key passed to the action binder when binding this screen's buttons.
         */
        const val VIEW_ID = "DocumentCancelled"
    }

    private val viewModel: EnrollmentDocumentCancelledViewModel by viewModel()
    /**
     * The binder is created with this activity as its parameter.
     */
    private val viewActionBinder: ViewActionBinder by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeNavigation(this)
        viewModel.observeControllerNavigation(this)
        prepareView()
    }

    private fun prepareView() {
        setErrorCode(60332)
        setImage(ImageType.MAN)
        setHeader(getString(R.string.mid_wl_document_cancelled_header))
        setMessage(getString(R.string.mid_wl_document_cancelled_message))
        viewActionBinder.bindActions(VIEW_ID, dynamicButtonsView)
        dynamicButtonsView.addActionView(getString(R.string.mid_wl_button_restart)) { viewModel.onRestartButton() }
    }
}
