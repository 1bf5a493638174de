/*
 * Runs a one-step NFC tutorial whose location type comes from the NFC_POSITION string array extra.
 * On proceed it clears the NFC capture counter in the shared cache and shows the NFC dialog.
 */
package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.tutorial

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.nfc.SmartNfcDialog
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import enrollment.EnrollmentBaseActivity
import enrollment.NfcStep
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class NfcTutorialActivity : EnrollmentBaseActivity() {

    private val title = "Enrollment: NFC check tutorial"
    private val cache: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val nfcDialog = SmartNfcDialog()

    override suspend fun createTutorialSteps(): List<NfcStep> {
        // A missing extra becomes an empty array. With two or more entries the type is SWIPE. With
        // exactly one, that string must be an NfcLocation constant name or valueOf throws. An
        // empty array makes first() throw.
        val nfcPositions = intent.getStringArrayExtra("NFC_POSITION") ?: emptyArray()
        return listOf(
            NfcStep(
                activityContext = this,
                type = if (nfcPositions.size > 1) NfcLocation.SWIPE
                else NfcLocation.valueOf(nfcPositions.first())
            )
        )
    }

    override fun proceed() {
        CounterAttemptHelper(cache, "KEY_COUNTER_NFC_CAPTURE").clear()
        nfcDialog.show(supportFragmentManager, "")
    }

    override val name: String get() = title
}
