package com.dramevik.mobileid.common.features.registry

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * @exclude
 * This class is responsible for collecting all registered features.
 */
class FeatureRegistry() {

    /**
     * Keyed by the feature's simple class name, so same-named classes in different packages
     * collide.
     */
    val features: ConcurrentMap<String, Feature> = ConcurrentHashMap()

    fun register(feature: Feature) {
        // Registering the same class again is ignored and does not replace the held instance.
        features.putIfAbsent(feature::class.java.simpleName, feature)
    }

    fun clear() {
        features.clear()
    }
}
