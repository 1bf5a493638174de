package com.dramevik.capturesdk

import morpho.urt.msc.mscengine.MSCEngine

/**
 * Creates the algorithm RTV record container for the current capture mode,
 * hands its native handle to the engine and triggers the corresponding engine event.
 */
internal class AlgoRtvLoader(
        private val session: DebugDataManager,
        private val engine: MSCEngine
) : () -> Unit {
    override fun invoke() {
        // The name is the capture mode plus "-algo.rtv", keeping it apart from the plain ".rtv"
        // record.
        session.rtvAlgoRecordFile = session.storage.createFileContainer("${session.captureMode}-algo.rtv")
        // Order matters: the container must exist and its handle be set on the engine before the
        // event fires.
        engine.SetPointerParameter(196869, session.rtvAlgoRecordFile.nativeHandle)
        engine.TriggerEvent(327944)
    }
}
