package com.dramevik.capturesdk

import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine

internal class MscEngineBridge(val mscEngine: MSCEngine) : TargetMetadataInteractiveSubscope {
    override fun applyParameter(parameter: TargetMetadataInteractiveSubscope.StopMarker) {
        if (parameter is KeyedParameter) {
            kotlin.run {
                val (key, value) = parameter
                when (value) {
                    is Int -> mscEngine.SetInt32Parameter(key, value)
                    is Long -> mscEngine.SetInt64Parameter(key, value)
                    is String -> mscEngine.SetStringParameter(key, value)
                    is RTBuffer -> mscEngine.SetBufferParameter(key, value)
                    is RTImage -> mscEngine.SetImageParameter(key, value)
                    else -> throw IllegalArgumentException("Parameter type is not supported")
                }
            }
        }
        mscEngine.TriggerEvent(328449)
    }

    override fun registerCallback(callback: TargetMetadataInteractiveSubscope.StartMarker) {
        kotlin.run {
            val (key, value) = callback as KeyedCallback
            mscEngine.RegisterCallback(key) {
                value()
            }
        }
    }
}
