/*
 * Answers whether a feature is enabled by turning the configured appFeatures name list into
 * AppFeatureObject singletons and checking membership. Nothing is cached: each hasFeature call
 * reads configurationProvider.configuration again, so the answer follows the configuration current
 * at that moment.
 */
package com.dramevik.mobileid.common.configuration

import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider

class AppFeaturesObjects(private val configurationProvider: ConfigurationProvider) {
    fun hasFeature(feature: AppFeatureObject): Boolean {
        return appFeaturesObjects.contains(feature)
    }

    /**
     * Names with no matching object are dropped by mapNotNull, and duplicates do no harm; for
     * example ["IsoShare", "Unknown", "IsoShare"] yields [IsoShare, IsoShare], so
     * hasFeature(IsoShare) is true and hasFeature(RealID) is false.
     */
    private val appFeaturesObjects: List<AppFeatureObject>
        get() {
            val features = configurationProvider.configuration.plugins.appFeatures
            return features.mapNotNull { featureName -> getFeatureObject(featureName) }
        }

    /**
     * Matching is exact and case-sensitive on the name string; any other text gives null.
     */
    private fun getFeatureObject(objectName: String): AppFeatureObject? {
        return when (objectName) {
            AppFeatureObject.RealID.name -> AppFeatureObject.RealID
            AppFeatureObject.IsoShare.name -> AppFeatureObject.IsoShare
            AppFeatureObject.IsoShareNfcEngagement.name -> AppFeatureObject.IsoShareNfcEngagement
            AppFeatureObject.RemoteRenewal.name -> AppFeatureObject.RemoteRenewal
            AppFeatureObject.RemoteReplace.name -> AppFeatureObject.RemoteReplace
            AppFeatureObject.Pdf417SharingEnabled.name -> AppFeatureObject.Pdf417SharingEnabled
            AppFeatureObject.ExtendedDataSet.name -> AppFeatureObject.ExtendedDataSet
            AppFeatureObject.RotatingEmblemEnabled.name -> AppFeatureObject.RotatingEmblemEnabled
            AppFeatureObject.ADACompliant.name -> AppFeatureObject.ADACompliant
            else -> null
        }
    }
}
