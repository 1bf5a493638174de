/*
 * Groups the optional front image, back image and video adjudication items.
 */
package com.dramevik.mscprovider

data class AdjudicationItems(
    val frontImage: AdjudicationItem? = null,
    val backImage: AdjudicationItem? = null,
    val video: AdjudicationItem? = null,
)
