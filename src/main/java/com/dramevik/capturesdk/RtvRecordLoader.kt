package com.dramevik.capturesdk

import morpho.urt.msc.mscengine.MSCEngine

/**
 * Creates the RTV record container for the current capture mode,
 * hands its native handle to the engine and triggers the corresponding engine event.
 */
internal class RtvRecordLoader(
        private val session: DebugDataManager,
        private val engine: MSCEngine
) : () -> Unit {
    override fun invoke() {
        // Replaces any earlier rtvRecordFile on the session without closing it here.
        session.rtvRecordFile = session.storage.createFileContainer("${session.captureMode}.rtv")
        // The handle is set before the event fires, so the engine sees the new container when the
        // event runs.
        engine.SetPointerParameter(196869, session.rtvRecordFile.nativeHandle)
        engine.TriggerEvent(327937)
    }
}
