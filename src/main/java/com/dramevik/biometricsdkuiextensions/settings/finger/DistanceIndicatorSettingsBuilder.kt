/*
 * Builds DistanceIndicatorSettings with no range and show set to false by default. The property
 * showOptimalDistanceIndicator becomes the show field.
 */
package com.dramevik.biometricsdkuiextensions.settings.finger

class DistanceIndicatorSettingsBuilder {
    /**
     * The cast gives the property a nullable type, so a range can be assigned to it later.
     */
    var distanceRange = null as DistanceRange?
    var showOptimalDistanceIndicator = false

    fun build() = DistanceIndicatorSettings(
        distanceRange = distanceRange,
        show          = showOptimalDistanceIndicator
    )
}
