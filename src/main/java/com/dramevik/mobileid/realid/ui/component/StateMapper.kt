/*
 * Loads semicolon-separated pairs from a string array resource into an ordered map and offers
 * case-sensitive lookup in both directions. Each entry must have at least two parts.
 */
package com.dramevik.mobileid.realid.ui.component

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class StateMapper(resourcesProvider: ResourcesProvider) {

	private val statesMap: Map<String, String>

	val states: List<String>

	init {
		val stringArray = resourcesProvider.getStringArray(R.array.mid_wl_real_id_states)
		statesMap =
			stringArray
				.map { it.split(SPLIT_SIGN) }
				.associate { (shortcut, country) -> shortcut to country }

		// Keys come in array order, since associate keeps insertion order.
		states = statesMap.keys.toList()
	}

	fun getShortcut(state: String) = statesMap[state] ?: EMPTY_STRING

	fun getState(shortcut: String) =
		statesMap.filterValues { it == shortcut }.keys.firstOrNull() ?: EMPTY_STRING

	companion object {
		private const val EMPTY_STRING = ""
		private const val SPLIT_SIGN = ";"
	}
}
