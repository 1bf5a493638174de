/*
 * Supplies the privacy feature to the feature registry: it builds a PrivacyFeature from a
 * configuration object and returns a registry, both resolved through Koin on first use.
 */
package com.dramevik.mobileid.privacy.featureregistry

import annotations.Keep
import com.dramevik.mobileid.common.feature.registry.Feature
import com.dramevik.mobileid.common.feature.registry.FeatureRegistrator
import com.dramevik.mobileid.common.feature.registry.FeatureRegistry
import org.koin.android.ext.android.get

/**
 * Provides all required information to register the privacy feature in feature registry
 */

@Keep
class PrivacyRegistrator : FeatureRegistrator() {

    /**
     * Each call creates a new PrivacyFeature around the same cached configuration.
     */
    override fun createFeature(): Feature {

        return PrivacyFeature(featureRegistry)
    }

    private val featureRegistry: FeatureRegistryConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        get()
    }

    private val registryInstance: FeatureRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED)  {
        get()
    }

    override fun getRegistry(): FeatureRegistry {
        return registryInstance
    }
}
