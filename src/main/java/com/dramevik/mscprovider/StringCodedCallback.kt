/*
 * When both label and MRZ string are present and the label names an MRZ line, it forwards the
 * string with that line number and then signals cancel.
 */
package com.dramevik.mscprovider

internal class StringCodedCallback(
    private val aggregator: CaptureEventListener,
    private val engine: MscEngineWrapper,
) : TypedCallback(CallbackType.STRING_CODED) {
    override fun Callback() {
        val label: String? = engine.getString(ResultKey.LABEL.code)
        val result: String? = engine.getString(ResultKey.MRZ_STRING.code)

        if (allNotNull(label, result)) {
            // The label carries the MRZ line number after the "MRZLine" prefix
            if (label!!.contains("MRZLine")) {
                // For example, "MRZLine2" becomes 2. A non-numeric remainder makes toInt throw
                // NumberFormatException.
                val mrzNumber = label.replace("MRZLine", "").toInt()
                aggregator.onMessage(result!!, mrzNumber)
                aggregator.onCancel()
            }
        }
    }
}
