/*
 * Holds a hash, a type and an optional version; the static withVersion copies an item with only
 * its version replaced.
 */
package com.dramevik.mscprovider

data class AdjudicationItem(
    val hash: String,
    val type: String,
    val version: String?
) {
    companion object {
        @JvmStatic
        fun withVersion(item: AdjudicationItem, version: String?): AdjudicationItem {
            val hash = item.hash
            val type = item.type
            return AdjudicationItem(hash, type, version)
        }
    }
}
