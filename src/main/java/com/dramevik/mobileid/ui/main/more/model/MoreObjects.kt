/*
 * Builds the list of More menu entries from the configuration. getMoreObjects walks the configured
 * main menu plugin names in their given order and maps each name to a known entry. It then passes
 * the entry to add, which keeps it only if its feature checks pass and logs the result. Names with
 * no match are dropped silently, and a repeated name produces a repeated entry because nothing
 * removes duplicates.
 */
package com.dramevik.mobileid.ui.main.more.model

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.remoterenewal.expiration.Expiration

class MoreObjects(
    private val configurationProvider: ConfigurationProvider,
    private val expiration: Expiration,
    private val settings: Settings
) {

    private val log: Logger by LoggerFactory()

    /**
     * Feature checks read the same configuration provider that supplies the menu list.
     */
    private val features = AppFeaturesObjects(configurationProvider)

    fun getMoreObjects(): List<MoreObject> {
        val mainMenuString = configurationProvider.configuration.plugins.mainMenuPlugins
        val itemsToShow = mutableListOf<MoreObject>()
        mainMenuString.forEach {
            // For example, a configuration of TERMS, an unknown string and PRIVACY yields Terms
            // followed by PrivacyPolicy, with the unknown string skipped because getMoreObject
            // returns null.
            getMoreObject(it)?.let { obj -> add(itemsToShow, obj) }
        }
        return itemsToShow
    }

    /**
     * Branches are tested from top to bottom, and the first equal name wins. Names with no entry
     * return null.
     */
    private fun getMoreObject(name: String): MoreObject? {
        return when {
            name == MoreObject.Terms.name -> MoreObject.Terms
            name == MoreObject.GseSettings.name -> MoreObject.GseSettings
            name == MoreObject.TyCSettings.name -> MoreObject.TyCSettings
            name == MoreObject.PrivacyPolicy.name -> MoreObject.PrivacyPolicy
            name == MoreObject.Unenroll.name -> MoreObject.Unenroll
            name == FeatureMoreObject.RemoteRenewal.name -> FeatureMoreObject.RemoteRenewal
            name == FeatureMoreObject.RemoteReplace.name -> FeatureMoreObject.RemoteReplace
            name == MoreObject.Biometric.name -> MoreObject.Biometric
            name == MoreObject.PinUpdate.name -> MoreObject.PinUpdate
            else -> null
        }
    }

    private fun add(itemsToShow: MutableList<MoreObject>, item: MoreObject) {
        // An empty map is passed to isExpiring, so no extras are supplied from here.
        val extras = mapOf<String, String>()

        // This when is used as an expression, so it must cover every subclass of the sealed
        // hierarchy. A new entry will not compile until it gets a branch here. Plain entries are
        // always allowed.
        val canAddItem = when (item) {

            MoreObject.GseSettings -> true
            MoreObject.TyCSettings -> true
            MoreObject.Terms -> true
            MoreObject.PrivacyPolicy -> true
            MoreObject.Unenroll -> true
            MoreObject.Biometric -> true
            MoreObject.PinUpdate -> true
            MoreObject.LockScreen -> true
            is FeatureMoreObject.RemoteReplace -> features.hasFeature(item.appFeatureObject)
            // Renewal is offered only when the feature is enabled and the document is expiring
            is FeatureMoreObject.RemoteRenewal -> features.hasFeature(item.appFeatureObject) && expiration.isExpiring(extras)
        }

        // A rejected item is only logged and is not reported to the caller.
        if (canAddItem) {
            log.d("Add menu item: ${item.name}")
            itemsToShow.add(item)
        } else {
            log.d("Skip menu item: ${item.name})")
        }
    }
}
