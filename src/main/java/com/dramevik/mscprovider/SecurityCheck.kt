/*
 * Marks an unchecked result with scores of -1 and status UNCHECKED by default.
 */
package com.dramevik.mscprovider

data class SecurityCheck(
    internal val primaryScore: Int = -1,
    internal val secondaryScore: Int = -1,
    internal val status: SearchStatus = SearchStatus.UNCHECKED
)
