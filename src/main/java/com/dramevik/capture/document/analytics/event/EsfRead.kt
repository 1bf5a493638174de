package com.dramevik.capture.document.analytics.event

/**
 * Provide the same data as for capture event
 * but on ESF side
 *
 * @property primaryScore primary score
 * @property secondaryScore secondary score
 * @property timestamp timestamp of ESF read
 * @property integrity quality score
 * @property sharpness quality score
 * @property reflect quality score
 * @property lowlight quality score
 * @property occupancy quality score
 * @property dpi quality score
 * @property straight quality score
 * @property framesInfo information about frames
 */
data class EsfRead(
    val primaryScore: Int,
    val secondaryScore: Int,
    val timestamp: Long,
    val integrity: Double,
    val sharpness: Double,
    val reflect: Double,
    val lowlight: Double,
    val occupancy: Double,
    val dpi: Double,
    val straight: Double,
    val framesInfo: List<EsfFramesInfo>
)
