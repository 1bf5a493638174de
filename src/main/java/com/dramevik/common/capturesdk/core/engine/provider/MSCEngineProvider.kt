package com.dramevik.common.capturesdk.core.engine.provider

import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine

interface MSCEngineProvider {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun provideEngine(loadNativeLibraries: Boolean): MSCEngine

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun loadNativeLibraries()

    fun initEngine(
        mscAPIVersion: Int,
        app: Int,
        preset: Int,
        subPreset: Int,
        logCallback: (Int, String) -> Unit,
        logLevel: Int,
        unpackedAlgorithmPath: String,
        plugins: Array<RTBuffer>,
    ): Int =
        MSCEngine.Init(
            mscAPIVersion,
            app,
            preset,
            subPreset,
            { level, msg ->
                logCallback.invoke(level, msg)
            },
            logLevel,
            plugins,
            null,
        ).also { if (it == 0) MSCEngine.getInstance().SetStringParameter(197901, unpackedAlgorithmPath) }
}
