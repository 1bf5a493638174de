package com.dramevik.capturesdk

import morpho.urt.msc.mscengine.MSCEngine

/**
 * Triggers the engine event that ends algorithm recording and closes the algorithm RTV record container.
 */
internal class AlgoRecordCloser(
        private val engine: MSCEngine,
        private val session: DebugDataManager
) : () -> Unit {
    override fun invoke() {
        // The stop event fires before the container closes, so the engine is done with the handle
        // before it is released.
        engine.TriggerEvent(327945)
        session.rtvAlgoRecordFile.Close()
    }
}
