package com.dortavan.eid.activity.info

import android.os.Bundle
import co.gov.registraduria.zalnenix.R
import com.dramevik.mid.unlock.biometric.BiometricSupport
import com.dramevik.mobileid.ui.BaseInfoActivity
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollActivity
import com.dramevik.mobileid.view.InfoButtonsView
import com.dortavan.eid.activity.MainActivity
import core.app.data.storage.prefs.PreferenceStore
import G1.a.d.c.b_2
import runtime.Keep

@Keep
class CreatePinSuccessActivity : BaseInfoActivity() {

    /**
     * Resolved lazily on first use, so the store is only looked up if the continue button reaches
     * the main-screen choice.
     */
    private val storage: PreferenceStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        b_2.G(this).d().c().f(PreferenceStore::class, null, null)
    }

    private val unlockState: BiometricSupport by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        b_2.G(this).d().c().f(BiometricSupport::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setIllustration(BaseInfoActivity.Illustration.MAN.resource())
        setScreenTitle(getString(R.string.title_enrollment))
        setHeader(getString(R.string.create_pin_success_title))
        setMessage(getString(R.string.create_pin_success_message))

        findViewById<InfoButtonsView>(R.id.buttons).primary.run {
            setLabel(getString(R.string.button_continue))
            setOnClick {
                // called when primary button is tapped
                onContinueButtonClick()
            }
        }
    }

    private fun onContinueButtonClick() {
        // When biometric enrollment is available it takes priority and the main screen is not
        // opened here.
        if (unlockState.isEnrollmentAvailable()) {
            BaseInfoActivity.start(
                this,
                BiometricEnrollActivity::class.java,
                true
            )
            return
        }

        // Any stored value for this key, whatever it is, selects the newer main activity; only an
        // absent key picks the older one.
        val finalTarget = when (storage.get("NEW_MAIN_ACTIVITY")) {
            null -> MainActivity::class.java
            else -> com.dramevik.mobileid.ui.main.mainactivity.MainActivity::class.java
        }

        BaseInfoActivity.start(
            this,
            finalTarget,
            true
        )
    }
}
