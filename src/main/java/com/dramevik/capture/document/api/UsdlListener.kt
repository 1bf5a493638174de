/*
 * Callback that receives raw PDF417 USDL data and its parsed result.
 */
package com.dramevik.capture.document.api

import com.dramevik.capture.document.api.model.UsdlResultData

fun interface UsdlListener {
    fun onUsdlRead(usdlRawPdf417Data: String, usdlResultData: UsdlResultData)
}
