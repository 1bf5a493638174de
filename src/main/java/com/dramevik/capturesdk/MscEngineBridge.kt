package com.dramevik.capturesdk

import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage
import morpho.urt.msc.mscengine.MSCEngine
import kotlin.reflect.KClass

internal class MscEngineBridge(val mscEngine: MSCEngine) : SessionMarkers {
    override fun applyParameter(parameter: SessionMarkers.StopMarker) {
        if (parameter is KeyedParameter) {
            kotlin.run {
                val key = parameter.key
                val value = parameter.value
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

    override fun registerCallback(callback: SessionMarkers.StartMarker) {
        kotlin.run {
            val listener = callback as UnitCallbackListener
            mscEngine.RegisterCallback(listener.code, object : MSCCallback {
                override fun Callback() = listener.callback()
            })
        }
    }

    /** Reads the engine parameter under key as the given result type. */
    @Suppress("UNCHECKED_CAST")
    fun <T : KeyedParameter> getEngineParamValue(key: Int, type: KClass<T>): T = when (type) {
        IntResult::class -> IntResult(key, mscEngine.GetInt32Parameter(key))
        LongResult::class -> LongResult(key, mscEngine.GetInt64Parameter(key))
        TypedValueError::class -> TypedValueError(key, mscEngine.GetStringParameter(key))
        else -> throw IllegalArgumentException("Parameter type is not supported")
    } as T
}
