package com.dramevik.mobileid.common.accessibility

import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects

/**
 * Tells whether the ADA accessibility features are enabled for the application.
 */
class MidAccessibilityConditionProvider(private val appFeaturesObjects: AppFeaturesObjects) {
    fun isEnabled(): Boolean {
        return appFeaturesObjects.hasFeature(AppFeatureObject.ADACompliant)
    }
}
