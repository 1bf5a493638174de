/*
 * Gson model mapping keys to MSO status entries from the items field; default() yields an empty
 * map.
 */
package com.dramevik.mobileid.mso.api

import com.google.gson.annotations.SerializedName

data class MsoStatusItems(@SerializedName("items") val items: Map<String, MsoStatusItemData>) {
    companion object {
        fun default() = MsoStatusItems(emptyMap())
    }
}
