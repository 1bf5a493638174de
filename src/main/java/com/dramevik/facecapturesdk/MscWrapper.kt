package com.dramevik.facecapturesdk

import android.content.Context

import com.dramevik.common.capturesdk.core.engine.Engine
import com.dramevik.common.capturesdk.core.engine.diagnostics.RtvReplay

import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.TimeUnit

import morpho.urt.msc.models.MSCCallback

@Suppress("TooManyFunctions")
internal class MscWrapper(
    private val context: Context,
    private val callbacksProvider: CallbackRouter,
    private val pluginLoader: CaptureOutput,
    private val mscEngine: Engine,
    private val cameraPreview: PreviewStarter,
    private val rtvReplay: RtvReplay,
) : CaptureController {

    /*
     * The wrapper is a state machine:
     *
     * BeforePreview --handleEvent--> AwaitPreview --awaitState--> DisplayingCameraFeed
     * DisplayingCameraFeed --getState--> AwaitingCallback --getFinalState--> DisplayingCameraFeed
     * DisplayingCameraFeed --getReadyState--> AwaitPreview
     * any state --destroy--> Closed
     *
     * A call made in any other state returns the callback order error.
     */

    companion object {
        private val PREVIEW_DELAY_MS = TimeUnit.SECONDS.toMillis(2).toInt()
    }

    private enum class State {
        BeforePreview,
        AwaitPreview,
        DisplayingCameraFeed,
        AwaitingCallback,
        Closed,
    }

    private var state: State = State.BeforePreview

    // let the callbacks provider route engine callbacks to this wrapper
    init {
        callbacksProvider.setMscWrapper(this)
    }

    override fun handleEvent(configuration: MscConfiguration): MscResult {
        val pluginName = try {
            pluginLoader.name
        } catch (e: NoSuchElementException) {
            return CaptureErrorMapper.pluginError
        }

        val r = runAction {
            mscEngine.setUp(
                context,
                configuration.captureConfiguration,
                pluginLoader.buffers,
                LogCallbackFunction(EngineLogger(configuration.captureConfiguration.logLevel)),
                pluginName,
            )
        }

        if (r is MscError) {
            return r
        }

        mscEngine.setStringParameter(197901, pluginName)

        mscEngine.triggerEvent(327686)

        // set output artifacts
        mscEngine.setIntParameter(
            CaptureParameter.ARTEFACTS.code,
            pluginLoader.metadata.code,
        )
        val seed = configuration.seed
        val timeout = configuration.timeout
        val granularity = configuration.granularity
        callbacksProvider.reset()
        mscEngine.setIntParameter(CaptureParameter.SEED.code, seed)
        mscEngine.setIntParameter(CaptureParameter.METADATA_MODE.code, 1)
        mscEngine.setIntParameter(CaptureParameter.TIMEOUT.code, timeout)
        if (granularity != null) {
            mscEngine.setIntParameter(
                CaptureParameter.GRANULARITY.code,
                granularity.code,
            )
        }

        val challengeCount = configuration.nbChallenge
        val preset = configuration.captureConfiguration.subPreset
        val challengeUsedSet = preset == LivenessParameter.CHALLENGE_CR2D_HIGH.code ||
            preset == LivenessParameter.CHALLENGE_CR2D_MEDIUM.code ||
            preset == LivenessParameter.CHALLENGE_CR2D_LOW.code

        // CR2D presets take the configured challenge count
        if (challengeUsedSet && challengeCount != null) {
            val count = challengeCount.toInt()
            mscEngine.setIntParameter(208919, 1)
            mscEngine.setIntParameter(208920, count)
        }

        // configure camera
        val camera = configuration.camera
        Objects.toString(camera)
        mscEngine.setIntParameter(CaptureParameter.CAMERA_SELECTION.code, camera.cameraSide.code)
        mscEngine.setIntParameter(CaptureParameter.CAMERA_ACTION.code, camera.torch.code)
        mscEngine.triggerEvent(MscCommand.APPLY_CAMERA_ACTION.code)
        mscEngine.setIntParameter(
            CaptureParameter.CAMERA_ACTION.code,
            10,
        )
        mscEngine.triggerEvent(MscCommand.APPLY_CAMERA_ACTION.code)

        val presetName = configuration.captureConfiguration.subPreset
        when (presetName) {
            LivenessParameter.PASSIVE_VIDEO_LOW.code,
            LivenessParameter.PASSIVE_VIDEO_MEDIUM.code,
            LivenessParameter.PASSIVE_VIDEO_HIGH.code,
            -> mscEngine.setIntParameter(196613, PREVIEW_DELAY_MS)
        }

        state = State.AwaitPreview
        return ProcessingState.INSTANCE
    }

    // starts capture
    override fun getState(): MscResult {
        return if (state != State.DisplayingCameraFeed) {
            CaptureErrorMapper.callbackOrderError
        } else {
            state = State.AwaitingCallback
            runAction {
                if (!rtvReplay.isRtvReplayEnable()) {
                    mscEngine.triggerEvent(MscCommand.START_CAPTURE.code)
                } else {
                    startRtvReplay()
                }
            }
        }
    }

    private fun runAction(function: () -> Int): MscResult {
        val errorCode = function()
        return if (errorCode != 0) {
            CaptureErrorMapper.INSTANCE.errorForCode(errorCode)
        } else {
            ProcessingState.INSTANCE
        }
    }

    override suspend fun awaitState(): MscResult {
        return when (state) {
            State.AwaitPreview -> {
                try {
                    cameraPreview.startPreview()
                    state = State.DisplayingCameraFeed
                    ProcessingState.INSTANCE
                } catch (e: Exception) {
                    CaptureErrorMapper.previewInitError
                }
            }
            else -> CaptureErrorMapper.callbackOrderError
        }
    }

    override fun getReadyState(): MscResult {
        return if (state != State.DisplayingCameraFeed) {
            CaptureErrorMapper.callbackOrderError
        } else {
            state = State.AwaitPreview
            runAction { mscEngine.triggerEvent(MscCommand.STOP_PREVIEW.code) }
        }
    }

    override fun getFinalState(): MscResult {
        return if (state != State.AwaitingCallback) {
            CaptureErrorMapper.callbackOrderError
        } else {
            state = State.DisplayingCameraFeed
            runAction {
                if (!rtvReplay.isRtvReplayEnable()) {
                    mscEngine.triggerEvent(MscCommand.STOP_CAPTURE.code)
                } else {
                    stopRtvReplay()
                }
            }
        }
    }

    override fun destroy() {
        mscEngine.close()
        state = State.Closed
    }

    // region: parameter getters and callback registration
    fun getIntParameter(parameter: Int) = mscEngine.getIntParameter(parameter)

    fun getRTBufferParameter(parameter: Int) = mscEngine.getRTBufferParameter(parameter)

    fun getDoubleParameter(parameter: Int): Double? = mscEngine.getDoubleParameter(parameter)

    fun getRTImageParameter(parameter: Int) = mscEngine.getRTImageParameter(parameter)

    fun registerCallback(event: Int, onCallback: MSCCallback) {
        mscEngine.registerCallback(event, onCallback)
    }

    private fun startRtvReplay(): Int {
        // create the replay file container
        var step = rtvReplay.createRtvReplayFileContainer()
        if (step == 0) {
            val container = rtvReplay.getRtvReplayFileContainer()
            step = if (container != null) {
                mscEngine.setPointerParameter(
                    CaptureParameter.REPLAY_RTV.code,
                    container.nativeHandle,
                )
            } else {
                -6
            }
        }
        // start replay
        return if (step == 0) {
            mscEngine.triggerEvent(MscCommand.START_REPLAY.code)
        } else {
            step
        }
    }

    private fun stopRtvReplay(): Int {
        val code = mscEngine.triggerEvent(MscCommand.STOP_REPLAY.code)
        // close replay file container
        rtvReplay.closeRtvReplayContainer()
        return code
    }
}
