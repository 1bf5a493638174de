/*
 * Groups extra capture settings: a required timeout plus optional DPI, toggles and quality mode.
 */
package com.dramevik.mscprovider

internal data class CaptureAdditionalOptions(
    val timeout: Int,
    val minDPI: Int?,
    val ocr: ToggleState?,
    val rectification: ToggleState?,
    val shootStill: ToggleState?,
    val qualityLevel: SpeedQualityMode?
)
