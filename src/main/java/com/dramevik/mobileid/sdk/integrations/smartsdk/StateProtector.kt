package com.dramevik.mobileid.sdk.integrations.smartsdk

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.concurrent.atomic.AtomicReference

/**
 * Protect SmartSDK instance from being called from different methods with wrong sequence
 *
 * @property smartSdk SmartSDK instance
 * @property coroutineScope Coroutine scope
 */
internal class StateProtector(
    private val coroutineScope: CoroutineScope,
    private val smartSdk: SmartSdkLifecycle,
) : CoroutineScope by coroutineScope, SmartSdkLifecycle {

    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()
    private val log: Logger by loggerFactory

    private lateinit var setupJob: Deferred<Unit>

    /**
     * Lifecycle runs NOT_INITIALIZED -> SETUP_IN_PROGRESS -> SETUP_DONE -> STARTED <-> STOPPED ->
     * DESTROYED; calls made in any other state are only logged.
     */
    private val state: AtomicReference<State> = AtomicReference(State.NOT_INITIALIZED)

    override suspend fun setup() {
        when (state.get()) {
            State.NOT_INITIALIZED -> {
                // Only one caller launches the job; the state flips to SETUP_IN_PROGRESS after
                // setupJob is assigned, so whenever another call sees that state it can await it.
                synchronized(state) {
                    if (state.get() == State.NOT_INITIALIZED) {
                        setupJob = async(start = CoroutineStart.LAZY) {
                            logMessage(::setup.name, "Setup SmartSDK")

                            smartSdk.setup()

                            state.set(State.SETUP_DONE)
                        }

                        state.set(State.SETUP_IN_PROGRESS)
                    }
                }

                // Starts the job if needed and suspends the caller until SmartSDK setup has
                // finished and the state is SETUP_DONE; a setup failure is rethrown to the caller.
                setupJob.await()
            }

            // A second caller waits on the same job instead of running SmartSDK setup again.
            State.SETUP_IN_PROGRESS -> {
                logUnexpectedCall(::setup.name)

                setupJob.await()
            }

            else -> logUnexpectedCall(::setup.name)
        }
    }

    override suspend fun start() {
        when (state.get()) {
            State.NOT_INITIALIZED -> {
                logMessage(::start.name, "Setup SmartSDK first...")

                // After setup returns, the state is SETUP_DONE, so the recursive call takes the
                // start branch.
                setup()
                start()
            }

            State.SETUP_IN_PROGRESS -> {
                logMessage(::start.name, "Wait for setup job to finish")

                setupJob.await()

                start()
            }

            State.SETUP_DONE -> {
                logMessage(::start.name, "Start SmartSDK")

                smartSdk.start()

                state.set(State.STARTED)
            }

            // SmartSDK can be started again after a stop.
            State.STOPPED -> {
                logMessage(::start.name, "Start SmartSDK")

                smartSdk.start()

                state.set(State.STARTED)
            }

            else -> logUnexpectedCall(::start.name)
        }
    }

    /**
     * Only a STARTED instance is stopped; any other state leaves SmartSDK untouched.
     */
    override fun stop() {
        when (state.get()) {
            State.STARTED -> {
                logMessage(::stop.name, "Stop SmartSDK")

                smartSdk.stop()

                state.set(State.STOPPED)
            }

            else -> logUnexpectedCall(::stop.name)
        }
    }

    override suspend fun destroy() {
        when (state.get()) {
            // After the await, the recursive call finds SETUP_DONE and destroys SmartSDK.
            State.SETUP_IN_PROGRESS -> {
                logMessage(::destroy.name, "Wait for setup job to finish")

                setupJob.await()

                destroy()
            }

            State.SETUP_DONE -> {
                logMessage(::destroy.name, "Destroy SmartSDK")

                smartSdk.destroy()

                state.set(State.DESTROYED)
            }

            // Destroy from STARTED first stops SmartSDK, then re-enters destroy, which takes the
            // STOPPED branch.
            State.STARTED -> {
                logMessage(::destroy.name, "Stop SmartSDK first...")

                stop()
                destroy()
            }

            State.STOPPED -> {
                logMessage(::destroy.name, "Destroy SmartSDK")

                smartSdk.destroy()

                state.set(State.DESTROYED)
            }

            else -> logUnexpectedCall(::destroy.name)
        }
    }

    private fun logUnexpectedCall(methodName: String) {
        log.e("Unexpected try to call \"$methodName()\" method in ${state.get()} state!")
    }

    private fun logMessage(methodName: String, message: String) {
        // The trace line is built but not written out.
        val logger = log
        val text = "[$methodName() (State ${state.get()})] $message"
    }

    /**
     * DESTROYED is final: no method leaves it.
     */
    internal enum class State { NOT_INITIALIZED, SETUP_IN_PROGRESS, SETUP_DONE, STARTED, STOPPED, DESTROYED }
}
