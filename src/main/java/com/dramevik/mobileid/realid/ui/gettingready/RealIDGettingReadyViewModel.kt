/*
 * Backs the getting-ready screen with the state name for display, a status update, and handlers
 * for its two buttons. navigate comes from DefaultNavigator through delegation, and the fragment
 * passes itself to observeNavigation to receive those commands. The primary button starts
 * analytics before moving to the requirements screen, while the secondary button opens the
 * configured requirements URL.
 */
package com.dramevik.mobileid.realid.ui.gettingready

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.features.FeatureStatus
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.model.RealIDConfiguration

class RealIDGettingReadyViewModel (
    private val applicationStatus: ApplicationStatus,
    private val configuration: RealIDConfiguration,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender) : ViewModel(),
    Navigator by DefaultNavigator() {

    private val log by LoggerFactory()

    val stateName: String = configuration.stateName

    fun updateRealIDStatus() {
        applicationStatus.updateStatus(FeatureStatus.RESUME)
    }

    fun onClickPrimaryButton() {
        log.d("RealID I am ready button clicked.")
        // Start enrollment analytics
        realIDAnalyticsEventSender.preEnrollment().begin()
        realIDAnalyticsEventSender.phase().begin(RealIDPhase.SCANNING_DOCUMENT)
        navigate(NavigationCommand.To(RealIDGettingReadyFragmentDirections.toRequirementsFragment()))
    }

    fun onClickSecondaryButton() {
        log.d("RealID What do I need button clicked.")
        // The URL is read from the configuration at click time rather than stored when the view
        // model is built.
        navigate(NavigationCommand.ToUrl(configuration.requirementsUrl))
    }
}
