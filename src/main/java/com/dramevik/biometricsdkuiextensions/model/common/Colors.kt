/*
 * Holds UI colors as String constants in "#RRGGBB" hex form, not as parsed color ints. The one
 * exception is dramevik_blue_20_alpha, which uses the eight-digit "#AARRGGBB" form. Several
 * constants repeat another's value but stay independent.
 */
package com.dramevik.biometricsdkuiextensions.model.common

object Colors {
    const val black = "#000000"
    const val white = "#FFFFFF"
    const val dramevik_blue = "#430099"
    const val dramevik_light_blue = "#007dba"
    const val dramevik_failed_red = "#761919"
    const val success_green = "#00cc00"
    const val text_black = "#101010"
    const val gray = "#808080"
    /**
     * The leading 33 is the alpha byte, which is about 20 percent of 255, applied to dramevik_blue.
     */
    const val dramevik_blue_20_alpha = "#33430099"
    const val default_gradient_start = "#38ddb8"
    const val default_gradient_end = "#189482"
    const val default_tapping_feedback_background = "#FAFAFA"
    const val default_feedback_background = "#4A4A4A"
    const val default_tapping_feedback_text = "#656565"
    const val default_color_progress_fill = "#FFA000"
    const val default_color_background = "#153370"
    /**
     * Same value as default_tapping_feedback_background. Changing one does not change the other.
     */
    const val default_device_vertical_tilt_feedback_background = "#FAFAFA"
    const val target_progress_color = "#330370"
    const val target_unactive_blue1 = "#46C0FF"
    /**
     * Same value as dramevik_light_blue, but kept as a separate constant.
     */
    const val target_unactive_blue2 = "#007dba"
    const val progress_orange1 = "#E38C3A"
    const val progress_orange2 = "#DC7313"
    /**
     * Same value as white, but kept as a separate constant.
     */
    const val pulse_wave_color = "#FFFFFF"
}
