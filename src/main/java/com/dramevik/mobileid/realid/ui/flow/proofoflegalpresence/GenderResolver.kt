/*
 * Pairs gender names from a string array resource with shortcuts by position, the first with M and
 * the second with F, and converts in either direction, returning an empty string when nothing
 * matches.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class GenderResolver(
    resourcesProvider: ResourcesProvider,
) {
    private val shortcuts = listOf("M", "F")

    private val genders = resourcesProvider.getStringArray(R.array.mid_wl_real_id_genders).mapIndexed { index, gender ->
        gender to getShortcut(index)
    }.toMap()

    fun from(shortcut: String) = genders.filter { it.value == shortcut }.keys.firstOrNull().orEmpty()

    fun toShortcut(name: String) = genders[name].orEmpty()

    private fun getShortcut(index: Int): String = if (index < shortcuts.size) shortcuts[index] else ""
}
