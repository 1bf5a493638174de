package com.dramevik.mscprovider

data class Segment2(
    val startIndex: Int,
    val endIndex: Int,
    val pixels: MutableList<Pixel2>
) {
    /**
     * Prints the name Segment rather than the class name, including the full pixel list.
     */
    override fun toString(): String =
        "Segment(startIndex=$startIndex, endIndex=$endIndex, pixels=$pixels)"
}
