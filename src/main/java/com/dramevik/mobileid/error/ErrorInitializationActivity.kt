package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.ui.welcome.WelcomeActivity
import integrity.ActivityGuard
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ErrorInitializationActivity : ErrorDisplayActivity() {

    private val navigator: Navigator by inject { parametersOf(this) }

    override fun handleAction() {
        log.d("Handle action -> ${error.finishAction}")
        navigator.navigate(WelcomeActivity::class.java, extras = {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    override fun handleOnBackPressed() {
      onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }

    companion object {
        @JvmStatic
        fun show(context: Context, errorCode: Int) {
            val intent = Intent(context, ErrorInitializationActivity::class.java)
            intent.putExtra(ErrorInfoActivity.ERROR_CODE_TAG, errorCode)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            try {
                ActivityGuard.verify()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
        }
    }
}
