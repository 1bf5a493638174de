package com.dramevik.common.capturesdk.core.engine

import android.content.Context
import com.dramevik.common.capturesdk.core.engine.configuration.EngineConfiguration
import com.dramevik.common.capturesdk.core.engine.provider.MSCEngineProvider
import java.nio.ByteBuffer
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.models.RTImage

class MSCEngine @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
constructor(private val coreEngineProvider: MSCEngineProvider) : Engine {

    companion object {
        const val MSC_RESULT_OK = 0
    }

    private val mscEngine = coreEngineProvider.provideEngine(true)

    override fun close() = mscEngine.Close()

    override fun getByteBufferParameter(parameterCode: Int) = mscEngine.GetByteBufferParameter(parameterCode)

    override fun getDoubleParameter(parameterCode: Int) = mscEngine.GetDoubleParameter(parameterCode)

    override fun getIntParameter(parameterCode: Int) = mscEngine.GetInt32Parameter(parameterCode)

    override fun getLongParameter(parameterCode: Int) = mscEngine.GetInt64Parameter(parameterCode)

    override fun getPointerParameter(parameterCode: Int) = mscEngine.GetInt64Parameter(parameterCode)

    override fun getRTBufferParameter(parameterCode: Int) = mscEngine.GetBufferParameter(parameterCode)

    override fun getRTImageParameter(parameterCode: Int) = mscEngine.GetImageParameter(parameterCode)

    override fun getStringParameter(parameterCode: Int) = mscEngine.GetStringParameter(parameterCode)

    override fun registerCallback(callbackCode: Int, callback: () -> Unit) =
        mscEngine.RegisterCallback(callbackCode, object : MSCCallback { override fun Callback() = callback() })

    override fun registerCallback(callbackCode: Int, callback: MSCCallback) =
        mscEngine.RegisterCallback(callbackCode, callback)

    override fun setBufferParameter(parameterCode: Int, parameterValue: ByteBuffer) =
        mscEngine.SetByteBufferParameter(parameterCode, parameterValue)

    override fun setDoubleParameter(parameterCode: Int, parameterValue: Double) =
        mscEngine.SetDoubleParameter(parameterCode, parameterValue)

    override fun setImageParameter(parameterCode: Int, parameterValue: RTImage) =
        mscEngine.SetImageParameter(parameterCode, parameterValue)

    override fun setIntParameter(parameterCode: Int, parameterValue: Int) =
        mscEngine.SetInt32Parameter(parameterCode, parameterValue)

    override fun setLongParameter(parameterCode: Int, parameterValue: Long) =
        mscEngine.SetInt64Parameter(parameterCode, parameterValue)

    override fun setPointerParameter(parameterCode: Int, parameterValue: Long) =
        mscEngine.SetPointerParameter(parameterCode, parameterValue)

    override fun setRTBufferParameter(parameterCode: Int, parameterValue: RTBuffer) =
        mscEngine.SetBufferParameter(parameterCode, parameterValue)

    override fun setStringParameter(parameterCode: Int, parameterValue: String) =
        mscEngine.SetStringParameter(parameterCode, parameterValue)

    override fun setUp(
        context: Context, configuration: EngineConfiguration, plugins: Array<RTBuffer>,
        logCallback: (logLevel: Int?, logMessage: String?) -> Unit,
        unpackedAlgorithmPath: String,
    ): Int {
        val isCoreInit = coreEngineProvider.initEngine(
            3,
            configuration.app,
            configuration.preset,
            configuration.subPreset,
            logCallback,
            configuration.logLevel,
            unpackedAlgorithmPath,
            plugins
        )
        if (isCoreInit == MSC_RESULT_OK) {
            // Initialize Engine Application Context.
            mscEngine.setContext(context)
        }
        return isCoreInit
    }

    override fun triggerEvent(eventCode: Int) = mscEngine.TriggerEvent(eventCode)
}
