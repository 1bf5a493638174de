/*
 * Supplies RealID features to the registry. The dependency bundle and the FeatureRegistry are
 * fetched from Koin lazily. SYNCHRONIZED mode means each is resolved once, even if several threads
 * touch it first.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.mobileid.common.features.registry.FeatureRegistrator
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import org.koin.android.ext.android.getKoin
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class RealIDRegistrator: FeatureRegistrator() {

    private val registratorData: RegistratorData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    override val featureRegistry: FeatureRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    /**
     * Each call returns a new RealIDFeature, but every instance shares the one lazily resolved
     * RegistratorData.
     */
    override fun createFeature() = RealIDFeature(registratorData)
}
