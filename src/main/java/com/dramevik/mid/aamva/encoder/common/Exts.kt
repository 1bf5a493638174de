/*
 * Holds the shared constants: unit markers, the cm-per-inch factor, date patterns and the ISO
 * detector.
 */
package com.dramevik.mid.aamva.encoder.common

internal object Exts {
    const val EMPTY_STRING = ""
    const val SI_CENTIMETER = "si-cm"
    const val CM_TO_IN = 2.54f
    const val US_DATE_FORMAT = "MM/dd/yyyy"
    const val ISO8601_DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_DETECTOR = "-"
    const val US_DATE_FORMAT_SIMPLE = "MMddyyyy"
}
