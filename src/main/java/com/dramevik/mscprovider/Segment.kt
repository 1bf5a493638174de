package com.dramevik.mscprovider

data class Segment(
    val startIndex: Int,
    val endIndex: Int,
    val pixels: MutableList<Pixel>
) {
    /**
     * Prints the name Segment, including the full pixel list.
     */
    override fun toString(): String =
        "Segment(startIndex=$startIndex, endIndex=$endIndex, pixels=$pixels)"
}
