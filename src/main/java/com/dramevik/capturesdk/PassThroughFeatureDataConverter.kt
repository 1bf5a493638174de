package com.dramevik.capturesdk

import com.dramevik.plugin.core.features.FeatureDataConverter

internal class PassThroughFeatureDataConverter : FeatureDataConverter {
    override fun convertFeatureData(data: ByteArray): Any {
        return data
    }

    override fun convertFeaturesData(features: Array<ByteArray>): Array<Any> {
        return features.map { convertFeatureData(it) }.toTypedArray()
    }
}
