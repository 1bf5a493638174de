package com.dramevik.capturesdk

import com.dramevik.plugin.core.features.FeatureDataConverter

internal class PassThroughFeatureDataConverter : FeatureDataConverter {
    override fun convertFeatureData(data: ByteArray): Any {
        return data
    }

    override fun convertFeaturesData(features: Array<out ByteArray>): Array<ByteArray> {
        return features.map { convertFeatureData(it) as ByteArray }.toTypedArray()
    }
}
