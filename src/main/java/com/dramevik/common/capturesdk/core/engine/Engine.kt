package com.dramevik.common.capturesdk.core.engine

import android.content.Context
import com.dramevik.common.capturesdk.core.engine.configuration.EngineConfiguration
import java.nio.ByteBuffer
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage

interface Engine {
    fun close(): Int
    fun getByteBufferParameter(parameterCode: Int): ByteBuffer?
    fun getDoubleParameter(parameterCode: Int): Double?
    fun getIntParameter(parameterCode: Int): Int?
    fun getLongParameter(parameterCode: Int): Long?
    fun getPointerParameter(parameterCode: Int): Long?
    fun getRTBufferParameter(parameterCode: Int): RTBuffer?
    fun getRTImageParameter(parameterCode: Int): RTImage?
    fun getStringParameter(parameterCode: Int): String?

    fun registerCallback(callbackCode: Int, callback: () -> Unit): Int
    fun registerCallback(callbackCode: Int, callback: MSCCallback): Int

    fun setBufferParameter(parameterCode: Int, parameterValue: ByteBuffer): Int
    fun setDoubleParameter(parameterCode: Int, parameterValue: Double): Int
    fun setImageParameter(parameterCode: Int, parameterValue: RTImage): Int
    fun setIntParameter(parameterCode: Int, parameterValue: Int): Int
    fun setLongParameter(parameterCode: Int, parameterValue: Long): Int
    fun setPointerParameter(parameterCode: Int, parameterValue: Long): Int
    fun setRTBufferParameter(parameterCode: Int, parameterValue: RTBuffer): Int
    fun setStringParameter(parameterCode: Int, parameterValue: String): Int

    fun setUp(
        context: Context, configuration: EngineConfiguration, plugins: Array<RTBuffer>,
        logCallback: (logLevel: Int?, logMessage: String?) -> Unit,
        unpackedAlgorithmPath: String = "",
    ): Int

    fun triggerEvent(eventCode: Int): Int

    /** A key and value set on the engine. */
    interface Parameter

    /** A callback registered on the engine under a code. */
    interface Callback

    /** An event triggered on the engine under a code. */
    interface Event
}
