/*
 * Wraps each byte array in an RTBuffer sized to the array's full length.
 */
package com.dramevik.capturesdk

import com.dramevik.plugin.core.features.FeatureDataConverter
import morpho.urt.msc.models.RTBuffer

/**
 * Wraps raw feature data into [RTBuffer]s.
 */
internal class RTBufferConverter : FeatureDataConverter {
    override fun convertFeatureData(data: ByteArray): Any {
        return RTBuffer(data, data.size)
    }

    override fun convertFeaturesData(features: Array<ByteArray>): Array<Any> {
        // Each feature becomes its own buffer, in the same order.
        return features.map { RTBuffer(it, it.size) }.toTypedArray<Any>()
    }
}
