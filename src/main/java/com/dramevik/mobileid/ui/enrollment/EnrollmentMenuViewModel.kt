/*
 * Backs the enrollment "more" menu: it exposes the app version text and the menu entries, and
 * handles entry clicks. The Terms and PrivacyPolicy entries open their web links through the
 * delegated DefaultNavigator. Every click, whether or not it navigates, is reported as a shown
 * screen event named after the entry.
 */
package com.dramevik.mobileid.ui.enrollment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

class EnrollmentMenuViewModel(
    private val enrollmentMenuObjects: EnrollmentMenuObjects,
    private val screenEvent: ScreenEvent,
    private val settings: Settings
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * The revision is added only in developer mode. The text is fixed when the view model is
     * built, so later changes to the setting do not affect it.
     */
    val appVersion: String = if (settings.isDeveloperMode) {
        settings.info.appVersion.toStringWithRevision()
    } else {
        settings.info.appVersion.toString()
    }
    val moreItemEmitter = MutableLiveData<LiveDataEvent<MoreItemCommand>>()

    /**
     * Each call returns a new mutable copy, so a caller can reorder or trim it without changing
     * enrollmentMenuObjects.menuItems.
     */
    fun getMenuItems(): List<EnrollmentMenuObject> = enrollmentMenuObjects.menuItems.toMutableList()

    fun onMoreItemClicked(moreObject: EnrollmentMenuObject) {
        if (moreObject is EnrollmentMenuObject.Terms) {
            navigateToUrl(settings.info.webLinkTermsOfUse)
        } else if (moreObject is EnrollmentMenuObject.PrivacyPolicy) {
            navigateToUrl(settings.info.webLinkPrivacyPolicy)
        }

        // Runs for every entry, including ones that open no link, and prefixes the entry name with
        // "More menu: ".
        screenEvent.shown("More menu: " + moreObject.name)
    }

    sealed class MoreItemCommand {
        object FeedbackDialog : MoreItemCommand()
        object DeveloperSettings : MoreItemCommand()
    }

    companion object {
        const val FIRST_ITEM_INDEX = 0
    }
}
