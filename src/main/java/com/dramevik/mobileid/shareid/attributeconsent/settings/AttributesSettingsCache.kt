/*
 * Stores attribute selections per document type and jurisdiction in a Cache, as JSON strings made
 * by the converter. save writes the string, and get reads it back and converts it into a map.
 */
package com.dramevik.mobileid.shareid.attributeconsent.settings

import com.dramevik.android.commons.cache.Cache

class AttributesSettingsCache(
    private val cache: Cache,
    private val converter: ShareIdSettingsConverter
) {

    fun save(
        documentType: String,
        jurisdictionId: String,
        attributesSettings: Map<String, Boolean>
    ) {
        cache.set(
            getKey(documentType, jurisdictionId),
            converter.getString(attributesSettings)
        )
    }

    operator fun get(documentType: String, jurisdictionId: String): Map<String, Boolean>? {
        // A missing entry returns null, not an empty map.
        val configuration: String = cache.get(getKey(documentType, jurisdictionId)) ?: return null
        return converter.getConfiguration(configuration)
    }

    private fun getKey(documentType: String, jurisdictionId: String): String {
        // Parts are joined with no separator, e.g. "doc" and "x1" give "attributesSettingsdocx1".
        return "${PREFIX}${documentType}${jurisdictionId}"
    }

    private companion object {
        const val PREFIX = "attributesSettings"
    }

}
