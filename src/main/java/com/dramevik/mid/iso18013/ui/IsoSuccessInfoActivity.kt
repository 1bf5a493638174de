/*
 * Shows a green success screen after an ISO request. Its single button closes the screen and may
 * then open the attributes consent screen for the same privacy context. The context comes from the
 * launching intent.
 */
package com.dramevik.mid.iso18013.ui

import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.dortavan.eid.R
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.privacy.consent.AttributesConsentActivity
import com.dramevik.mobileid.privacy.policy.domain.PrivacyConsentChecker
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.privacy.settings.PrivacySettings
import com.dramevik.mobileid.ui.main.more.menu.MoreMenu
import com.dramevik.mobileid.ui.main.more.menu.MoreMenuItem
import com.dramevik.mobileid.view.InfoButtonsView
import org.koin.android.ext.android.inject

@Keep
class IsoSuccessInfoActivity : ErrorInfoActivity() {

    private val consentChecker: PrivacyConsentChecker by inject()

    private val privacySettings: PrivacySettings by inject()

    private val moreMenu: MoreMenu by inject()

    /**
     * Evaluated once, on first use; a missing extra or one of another type falls back to
     * FULL_INFORMATION.
     */
    private val privacyContextLazy: PrivacyContextType by lazy {
        when (val type = intent.getSerializableExtra("privacyContextType")) {
            is PrivacyContextType -> type
            else -> null
        } ?: PrivacyContextType.FULL_INFORMATION
    }

    private val privacyContextType: PrivacyContextType
        get() = privacyContextLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log.d("ISO-$TAG onCreate()")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTittleTopBar(getString(R.string.iso_success_info_title))

        setImage(R.drawable.ic_success)
        setHeader(getString(R.string.iso_success_info_title), R.color.palette_green)
        setMessage(getString(R.string.iso_success_info_message))

        findViewById<InfoButtonsView>(R.id.buttons)!!.primary.apply {
            text(getString(R.string.qrcode_success_info_button))
            click {
                // finish does not stop this block, so the consent screen is still started as this
                // one closes.
                finish()
                navigateToConsentIfNeeded()
            }
        }
    }

    private fun navigateToConsentIfNeeded() {
        // All three checks must hold: the menu offers consent, consent is required for this
        // context, and no setting is saved yet. The conditions short-circuit, so the checker and
        // settings are queried only when the menu item is present.
        if (MoreMenuItem.ConsentItem in moreMenu.items()
            && consentChecker.consentFor(privacyContextType).isRequired()
            && privacySettings.settingFor(privacyContextType) == null
        ) {
            startActivity(Intent(this, AttributesConsentActivity::class.java).apply {
                // Passed under the same key this activity reads, so the consent screen sees the
                // same context.
                putExtra("privacyContextType", privacyContextType)
            })
        }
    }

}
