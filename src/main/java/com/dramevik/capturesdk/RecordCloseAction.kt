/*
 * Called as a plain function, it fires an engine event and then closes the session's record file.
 */
package com.dramevik.capturesdk

import morpho.urt.msc.mscengine.MSCEngine

class RecordCloseAction(
    private val engine: MSCEngine,
    private val session: DebugDataManager
) : () -> Unit {
    override fun invoke() {
        engine.TriggerEvent(327938)
        session.rtvRecordFile.Close()
    }
}
