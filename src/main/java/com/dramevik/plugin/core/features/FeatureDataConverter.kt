/*
 * Turns raw plugin asset bytes into feature objects.
 */
package com.dramevik.plugin.core.features

interface FeatureDataConverter {
    fun convertFeaturesData(features: Array<ByteArray>) : Array<Any>
    fun convertFeatureData(data: ByteArray) : Any
}
