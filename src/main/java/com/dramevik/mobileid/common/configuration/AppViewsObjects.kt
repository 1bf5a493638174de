/*
 * Tells whether an app view is hidden by mapping the configuration's hiddenAppViews names to
 * AppViewObject singletons on every call and checking membership; unrecognized names are ignored.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider

class AppViewsObjects(private val configurationProvider: ConfigurationProvider) {
    /**
     * True means the view's name appears in hiddenAppViews; for example "accessibilityDisclosure"
     * in that list makes isDisabled(PermissionScreenAccessibilityDisclosure) true.
     */
    fun isDisabled(feature: AppViewObject): Boolean {
        return appViewsObjects.contains(feature)
    }

    private val appViewsObjects: List<AppViewObject>
        get() {
            val features = configurationProvider.configuration.plugins.hiddenAppViews

            return features.mapNotNull { featureName -> getAppViewObject(featureName) }
        }

    private fun getAppViewObject(objectName: String): AppViewObject? {
        return when (objectName) {
            AppViewObject.PermissionScreenAccessibilityDisclosure.name -> AppViewObject.PermissionScreenAccessibilityDisclosure
            else -> null
        }
    }
}
