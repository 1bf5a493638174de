/*
 * Groups pixels with the start and end indices of their run.
 */
package com.dramevik.common.capturesdk.core.uhdManagement.model

data class Segment(
    val startIndex: Int, val endIndex: Int, val pixels: List<Pixel>
)
