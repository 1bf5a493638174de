package com.dramevik.mid.iso18013.ui

import android.os.Bundle
import annotations.Keep
import co.gov.registraduria.zalnenix.R
import com.dramevik.mobileid.common.logging.debug.Logger
import com.dramevik.mobileid.common.navigation.ActivityNavigator
import com.dramevik.mobileid.common.navigation.ContextProvider
import com.dramevik.mobileid.privacy.consent.AttributesConsentActivity
import com.dramevik.mobileid.privacy.policy.domain.PrivacyConsentChecker
import com.dramevik.mobileid.privacy.policy.model.PrivacyContextType
import com.dramevik.mobileid.privacy.settings.PrivacySettings
import com.dramevik.mobileid.ui.BaseActivity
import com.dramevik.mobileid.ui.main.more.menu.MoreMenu
import com.dramevik.mobileid.ui.main.more.menu.MoreMenuItem
import com.dramevik.mobileid.view.InfoButtonsView
import org.koin.android.ext.android.inject

@Keep
class IsoSuccessInfoActivity : BaseActivity() {

    private val navigator: ActivityNavigator by lazy { ContextProvider(this) }

    private val consentChecker: PrivacyConsentChecker by inject()

    private val privacySettings: PrivacySettings by inject()

    private val moreMenu: MoreMenu by inject()

    private val privacyContextLazy: PrivacyContextType by lazy {
        // A missing extra, or one that is not a PrivacyContextType, falls back to
        // FULL_INFORMATION, so this property is never null.
        when (val type = intent.getSerializableExtra("privacyContextType")) {
            is PrivacyContextType -> type
            else -> null
        } ?: PrivacyContextType.FULL_INFORMATION
    }

    private val privacyContextType: PrivacyContextType
        get() = privacyContextLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log(logTag(), "onCreate()")

        supportActionBar?.q(true)
        setScreenTitle(getString(R.string.iso_success_info_title))

        setIcon(R.drawable.ic_success)
        setHeader(getString(R.string.iso_success_info_title), R.color.palette_green)
        setMessage(getString(R.string.iso_success_info_message))

        findViewById<InfoButtonsView>(R.id.buttons).primary.apply {
            setLabel(getString(R.string.qrcode_success_info_button))
            setOnClick {
                // The activity finishes before navigating, so going back from the consent screen
                // does not return to this success screen.
                finish()
                navigateToConsentIfNeeded()
            }
        }
    }

    private fun navigateToConsentIfNeeded() {
        // Consent is offered only when the menu has a consent item, consent is required for this
        // context, and no privacy setting has been stored for it yet.
        if (MoreMenuItem.ConsentItem in moreMenu.items()
            && consentChecker.consentFor(privacyContextType).isRequired()
            && privacySettings.settingFor(privacyContextType) == null
        ) {
            navigator.navigate(AttributesConsentActivity::class.java) {
                // The resolved context type is passed on under the same extra key that this
                // activity reads.
                putExtra("privacyContextType", privacyContextType)
            }
        }
    }

}
