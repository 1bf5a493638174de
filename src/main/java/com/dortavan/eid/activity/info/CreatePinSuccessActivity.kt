package com.dortavan.eid.activity.info

import android.os.Bundle
import com.dortavan.eid.R
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mobileid.ui.BaseInfoActivity
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollActivity
import com.dramevik.mobileid.view.InfoButtonsView
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import org.koin.android.ext.android.getKoin
import runtime.Keep

@Keep
class CreatePinSuccessActivity : BaseInfoActivity() {

    /**
     * Resolved lazily on first use, so the store is only looked up if the continue button reaches
     * the main-screen choice.
     */
    private val storage: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(Cache::class, null, null)
    }

    private val unlockState: BiometricService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(BiometricService::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setImage(ErrorInfoActivity.ImageType.MAN.value)
        setTitle(getString(R.string.title_enrollment))
        setHeader(getString(R.string.create_pin_success_title))
        setMessage(getString(R.string.create_pin_success_message))

        findViewById<InfoButtonsView>(R.id.buttons)!!.primary.run {
            text(getString(R.string.button_continue))
            click {
                // called when primary button is tapped
                onContinueButtonClick()
            }
        }
    }

    private fun onContinueButtonClick() {
        // When biometric enrollment is available it takes priority and the main screen is not
        // opened here.
        if (unlockState.isSupported()) {
            BaseInfoActivity.show(
                this,
                BiometricEnrollActivity::class.java,
                true
            )
            return
        }

        // Any stored value for this key, whatever it is, selects the newer main activity; only an
        // absent key picks the older one. The older one (com.dortavan.eid.activity.MainActivity) is
        // another version that is not built, so an absent key opens the built main activity too.
        val finalTarget = when (storage.get("NEW_MAIN_ACTIVITY")) {
            null -> MainActivity::class.java
            else -> com.dramevik.mobileid.ui.main.mainactivity.MainActivity::class.java
        }

        BaseInfoActivity.show(
            this,
            finalTarget,
            true
        )
    }
}
