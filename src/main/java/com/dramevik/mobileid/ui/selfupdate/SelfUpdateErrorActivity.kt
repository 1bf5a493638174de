package com.dramevik.mobileid.ui.selfupdate

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.ui.main.viewaction.ViewActionBinder
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfUpdateErrorActivity : ErrorInfoActivity() {
    private val viewActionBinder: ViewActionBinder by inject { parametersOf(this) }
    private val settings: Settings by inject<Settings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setErrorCode(10406)
        setImage(ImageType.MAN.value)
        setHeader(getString(R.string.mid_wl_self_update_error_header))
        setMessage(getString(R.string.mid_wl_self_update_error_message, settings.appName))

        viewActionBinder.bindActions(
            VIEW_ID,
            dynamicButtonsView
        )

        handleOnBackPressed()
    }

    companion object {
        const val VIEW_ID = "SelfUpdate"
    }

    private fun handleOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        })
    }
}
