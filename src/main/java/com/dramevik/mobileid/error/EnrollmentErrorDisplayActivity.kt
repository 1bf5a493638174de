package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.error.model.FinishAction
import integrity.ActivityGuard

class EnrollmentErrorDisplayActivity : ErrorDisplayActivity() {
  override fun handleAction() {
        log.d("Handle action -> ${error.finishAction}")
        when (error.finishAction) {
            FinishAction.BACK,
            FinishAction.CANCEL_ENROLLMENT -> cancelEnrollmentNavigator.navigate()
            FinishAction.FINISH_APP -> finishAffinity()
            else -> { /* Do nothing */
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context, errorCode: Int) {
            show(context, errorCode, false)
        }

        @JvmStatic
        fun show(context: Context, errorCode: Int, newTask: Boolean) {
            val intent = Intent(context, EnrollmentErrorDisplayActivity::class.java)
            intent.putExtra(ErrorInfoActivity.ERROR_CODE_TAG, errorCode)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                ActivityGuard.verify()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
        }
    }
}
