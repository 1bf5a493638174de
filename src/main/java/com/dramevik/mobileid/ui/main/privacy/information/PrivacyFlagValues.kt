/*
 * Turns a list of configured keys and a set of status values into visibility flags for the privacy
 * screen's flag section. Each flag is true only when its key is in the list and its status is
 * true. Every key is also resolved through the attributes provider into a row attribute, and only
 * the attributes marked visible become flag wallet items.
 */
package com.dramevik.mobileid.ui.main.privacy.information

import com.dramevik.mobileid.ui.main.credentials.details.WalletItem
import com.dramevik.mobileid.ui.main.credentials.providers.CustomPrivacyAttributesProvider
import com.dramevik.mobileid.ui.main.credentials.providers.PrivacyAttribute
import com.dramevik.mobileid.ui.main.privacy.StatusValues

/**
 * Values used in the flag section of the privacy screen.
 */
class PrivacyFlagValues(
    private val configuration: List<String>,
    private val statusValues: StatusValues,
    privacyAttributesProvider: CustomPrivacyAttributesProvider
) {

    private val isEnhancedEnabled = configuration.contains("enhanced") && statusValues.enhancedStatus

    private val otherFlagAttributes: List<PrivacyAttribute.RowPrivacyAttribute> =
        configuration.map { privacyAttributesProvider.getPrivacyAttribute(it) as PrivacyAttribute.RowPrivacyAttribute }

    val enhancedStatusVisibility = isEnhancedEnabled
    val donorStatusVisibility = configuration.contains("organDonor") && statusValues.donorStatus
    val veteranStatusVisibility = configuration.contains("veteran") && statusValues.veteranStatus

    val realIdStatusFullStatusVisibility = getRealIdVisibility(statusValues.realIdStatusFull)
    val realIdStatusMaterialVisibility = getRealIdVisibility(statusValues.realIdStatusMaterial)

    val flagItems = otherFlagAttributes.filter { it.visibility }.map { WalletItem.FlagWalletItem(it.label) }

    private fun getRealIdVisibility(statusValue: Boolean): Boolean {
        // Enhanced takes precedence: with the keys enhanced and realId and a true enhanced status,
        // both Real ID flags are false whatever their own status.
        return !isEnhancedEnabled && configuration.contains("realId") && statusValue
    }
}
