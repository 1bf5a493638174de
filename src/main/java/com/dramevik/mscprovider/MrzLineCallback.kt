/*
 * Engine callback for MRZ lines. When it fires, it reads the line text and its number from the
 * engine wrapper and passes them to onMessage only when both are present.
 */
package com.dramevik.mscprovider

internal class MrzLineCallback(
    private val aggregator: CaptureEventListener,
    private val mscEngineWrapper: MscEngineWrapper
) : TypedCallback(CallbackType.MRZ_LINE) {

    override fun Callback() {
        val line = mscEngineWrapper.getString(ResultKey.MRZ_LINE.code)
        val lineNum = mscEngineWrapper.getInt(ResultKey.MRZ_LINENUM.code)
        mscEngineWrapper.getInt(ResultKey.MRZ_CONSORANK.code)

        if (allNotNull(line, lineNum)) {
            aggregator.onMessage(message = line!!, code = lineNum!!)
        }
    }
}
