/*
 * Callback that receives raw MRZ text together with its parsed record.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.MrzRecord

fun interface MRZListener {
    fun onMRZRead(mrzRaw: String, mrzRecord: MrzRecord)
}
