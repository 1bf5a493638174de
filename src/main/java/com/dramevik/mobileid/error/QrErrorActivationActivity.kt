package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramevik.mid.error.ErrorBook
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.model.Error
import com.dramevik.mid.error.model.FinishAction
import com.dramevik.mobileid.enrollment.CancelEnrollmentNavigator
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import integrity.ActivityGuard
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class QrErrorActivationActivity : ErrorInfoActivity() {

    private val errorCodeValue: Int by lazy {
        intent?.getIntExtra(ERROR_CODE_TAG, 50175) ?: 0
    }

    private val errorProvider: ErrorBook by inject()
    private val viewActionBinder: ViewActionBinder by inject { parametersOf(this) }
    private val cancelEnrollmentNavigator: CancelEnrollmentNavigator by inject()

    val error: Error
        get() = errorProvider.parseError(errorCode)

    override val errorCode: Int
        get() = errorCodeValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.error
        setErrorCode(603404)
        setImage(ImageType.MAN.value)
        setHeader(getString(R.string.mid_wl_invalid_qr_header))
        setMessage(getString(R.string.mid_wl_invalid_qr_message))
        viewActionBinder.bindActions(VIEW_ID, dynamicButtonsView)
        setActionButton()
    }

    private fun setActionButton() {
        val actionLabel = getString(R.string.mid_wl_get_reenrolment)
        dynamicButtonsView.addActionView(actionLabel) { cancelEnrollmentNavigator.navigate() }
    }

    override fun onBackPressed() {
        handleAction()
    }

    open fun handleAction() {
        log.d("Handle action -> ${error.finishAction}")
        when (error.finishAction) {
            FinishAction.CANCEL_ENROLLMENT -> cancelEnrollmentNavigator.navigate()
            FinishAction.BACK -> cancelEnrollmentNavigator.navigate()
            FinishAction.FINISH_APP -> finishAffinity()
            else -> { /* Do nothing */ }
        }
    }

    companion object {
        const val VIEW_ID = "QRCodeErrorActivation"

        @JvmStatic
        fun show(context: Context, errorCode: Int, newTask: Boolean) {
            val intent = Intent(context, QrErrorActivationActivity::class.java)
            intent.putExtra(ERROR_CODE_TAG, errorCode)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                ActivityGuard.verify()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun show(context: Context, message: String) {
            val intent = Intent(context, QrErrorActivationActivity::class.java)
            intent.putExtra(MESSAGE_TAG, message)
            try {
                ActivityGuard.verify()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
        }
    }
}
