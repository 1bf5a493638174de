package com.dramevik.mid.unlock.pinface

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.pinface.errortypes.ErrorType
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mid.unlock.pinface.ui.PinFaceErrorScreen
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.observeNavigation

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PinFaceErrorActivity : AppCompatActivity(), AppAnalyticsInfo {

    override val name: String = "Unlock Error Screen"
    private val log: Logger by LoggerFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val errorType = intent.getSerializableExtra(ERROR_TYPE) as ErrorType
        val lockoutTime: Long = intent.getLongExtra(LOCKOUT_TIME, DEFAULT_LOCKOUT_TIME)
        log.d("errorType: $errorType, lockoutTime: $lockoutTime")
        val viewModel = getViewModel<PinFaceErrorViewModel> { parametersOf(errorType, lockoutTime) }
        viewModel.observeNavigation(this)

        setContent {
            PinFaceErrorScreen(viewModel = viewModel)
        }

        handleOnBackPressed()
    }

    private fun handleOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }

    companion object {

        const val ERROR_TYPE = "ERROR_TYPE"
        const val LOCKOUT_TIME = "LOCKOUT_TIME"
        const val DEFAULT_LOCKOUT_TIME = 0L

        fun createIntent(
            context: Context,
            error: PinFaceExceptionErrorType
        ): Intent {
            return Intent(context, PinFaceErrorActivity::class.java).apply {
                putExtra(ERROR_TYPE, error.errorType)
                putExtra(LOCKOUT_TIME, error.getLockoutTime())
            }
        }

        private fun PinFaceExceptionErrorType.getLockoutTime() =
            (this as? PinFaceExceptionErrorType.ErrorWithLockout)?.lockoutTime ?: DEFAULT_LOCKOUT_TIME
    }
}
