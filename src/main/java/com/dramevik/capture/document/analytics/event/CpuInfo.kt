/*
 * Describes the processor as a core count plus per-core frequency text.
 */
package com.dramevik.capture.document.analytics.event

data class CpuInfo(
    val numberOfCores: Int,
    val cores: List<CoreInfo>
) {
    data class CoreInfo(
        val coreNumber: Int,
        val frequency: String
    )
}
