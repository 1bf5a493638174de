/*
 * Builds the enrollment menu from configuration by mapping each main-menu plugin key, in
 * configured order, to its menu object and dropping any key that has no match.
 */
package com.dramevik.mobileid.ui.enrollment

import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider

class EnrollmentMenuObjects(
        private val configurationProvider: ConfigurationProvider
) {

    /**
     * The menu is rebuilt from the current configuration on every read. For example, keys [TERMS,
     * OTHER, PRIVACY] give [Terms, PrivacyPolicy], and a repeated key adds its entry twice.
     */
    val menuItems: List<EnrollmentMenuObject>
        get() {
            val availableItemsKeys = configurationProvider.configuration.plugins.mainMenuPlugins
            return ArrayList<EnrollmentMenuObject>().apply {
                for (objectName in availableItemsKeys) {
                    val moreObject = getMoreObject(objectName)
                    if (moreObject != null) {
                        add(moreObject)
                    }
                }
            }
        }

    /**
     * Matches on the enum constant names stored in each object's name, so a key must match
     * exactly, including case.
     */
    private fun getMoreObject(
            objectName: String
    ) = when (objectName) {
        EnrollmentMenuObject.Terms.name -> EnrollmentMenuObject.Terms
        EnrollmentMenuObject.PrivacyPolicy.name -> EnrollmentMenuObject.PrivacyPolicy
        else -> null
    }
}
