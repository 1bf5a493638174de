/*
 * Backs the more menu. It builds the list of entries to show and turns a tapped entry into either
 * a navigation command, through the delegated DefaultNavigator, or a MoreItemCommand on
 * moreItemEmitter for the screen to act on. getMoreObjects filters entries by biometric support
 * and by two stored preference values. onMoreItemClicked also reports each tap as a screen event.
 */
package com.dramevik.mobileid.ui.main.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dramevik.mid.unlock.biometric.BiometricService
import com.dramevik.mobileid.analytics.events.ScreenEvent
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.model.MainMenuPlugins
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollActivity
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsActivity
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.more.model.FeatureMoreObject
import com.dramevik.mobileid.ui.main.more.model.MoreObject
import com.dramevik.mobileid.ui.main.more.model.MoreObjects

class MainMoreViewModel(
    private val moreObjects: MoreObjects,
    private val screenEvent: ScreenEvent,
    private val settings: Settings,
    private val biometricService: BiometricService,
    private val sharedPref: PreferencesManager
) : ViewModel(), Navigator by DefaultNavigator() {

    private companion object {
        private const val FIRST_ITEM_INDEX = 0
    }

    /**
     * Computed once at construction. Developer mode shows the version with its revision; otherwise
     * the version's plain string form is used.
     */
    val appVersion = if (settings.isDeveloperMode) {
        "Versión: ${settings.info.appVersion.toStringWithRevision()}"
    } else {
        "Versión: ${settings.info.appVersion}"
    }
    /**
     * Carries commands for entries the screen handles itself; values are pushed through emit,
     * wrapped in LiveDataEvent.
     */
    val moreItemEmitter = MutableLiveData<LiveDataEvent<MoreItemCommand>>()

    /**
     * True only for the biometric entry, matched by name, when the device reports no biometric
     * support; every other entry passes.
     */
    private val isBiometricNotSupported: (MoreObject) -> Boolean =
        { it.name == MainMenuPlugins.BIOMETRIC.name && !biometricService.isSupported() }

    fun getMoreObjects(): List<MoreObject> {
        // Order follows moreObjects, with PinUpdate inserted at index 0. For example, a source of
        // [Biometric, Terms] on a device without biometrics yields [PinUpdate, Terms].
        val sortedList = moreObjects.getMoreObjects()
            .filterNot(isBiometricNotSupported)
            .toMutableList()
            .apply { add(FIRST_ITEM_INDEX, MoreObject.PinUpdate) }

        val statusTyc = sharedPref.getInt("STATUS_TYC_KEY")
        val firebaseGseStatus = sharedPref.getInt("FIREBASE_GSE_STATUS_KEY")
        // Either condition hides both the TyC and Gse entries. remove does nothing when an entry
        // is not in the list.
        if (statusTyc == 0 || firebaseGseStatus == 500) {
            sortedList.remove(MoreObject.TyCSettings)
            sortedList.remove(MoreObject.GseSettings)
        }

        return sortedList
    }

    // Here MoreObjects which don't use a MoreItemCommand require direct navigation events
    fun onMoreItemClicked(moreObject: MoreObject) {
        // Used as a statement. LockScreen does nothing here but is still reported below.
        when (moreObject) {
            is MoreObject.Terms -> navigateToUrl(settings.info.webLinkTermsOfUse)
            is MoreObject.GseSettings -> moreItemEmitter.emit(MoreItemCommand.GseSettings)
            is MoreObject.TyCSettings -> moreItemEmitter.emit(MoreItemCommand.TyCSettings)
            is MoreObject.PrivacyPolicy -> navigateToUrl(settings.info.webLinkPrivacyPolicy)
            is MoreObject.Unenroll -> navigate(NavigationCommand.ToFlow(UnenrollActivity::class.java))
            is FeatureMoreObject.RemoteRenewal -> navigate(NavigationCommand.ToAction("com.dramevik.mobileid.action.REMOTE_RENEWAL"))
            is FeatureMoreObject.RemoteReplace -> navigate(NavigationCommand.ToAction("com.dramevik.mobileid.action.REMOTE_REPLACE"))
            is MoreObject.Biometric -> navigate(NavigationCommand.ToFlow(BiometricSettingsActivity::class.java))
            is MoreObject.PinUpdate -> moreItemEmitter.emit(MoreItemCommand.PinUpdate)
            is MoreObject.LockScreen -> Unit
        }

        // Runs after every branch, so each tap is logged with the entry's name.
        screenEvent.shown("More menu: ${moreObject.name}")
    }

    /**
     * Commands the screen acts on itself. onMoreItemClicked emits GseSettings, TyCSettings and
     * PinUpdate.
     */
    sealed class MoreItemCommand {
        object FeedbackDialog : MoreItemCommand()
        object DeveloperSettings : MoreItemCommand()
        object GseSettings : MoreItemCommand()
        object TyCSettings : MoreItemCommand()
        object PinUpdate : MoreItemCommand()
    }
}
