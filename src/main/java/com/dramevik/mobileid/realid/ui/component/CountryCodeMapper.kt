/*
 * Builds a two-way lookup from a string array resource whose entries are a key and a value joined
 * by a semicolon.
 */
package com.dramevik.mobileid.realid.ui.component

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R

class CountryCodeMapper(resourcesProvider: ResourcesProvider) {

	private val countriesMap: Map<String, String>

	init {
		val stringArray = resourcesProvider.getStringArray(R.array.mid_wl_countries)
		// Each entry needs at least two parts or the destructuring throws, and a repeated key
		// keeps its last value.
		countriesMap =
			stringArray
				.map { it.split(SPLIT_SIGN) }
				.associate { (shortcut, country) -> shortcut to country }
	}

	fun getThreeLetterCode(country: String) = countriesMap[country.uppercase()] ?: EMPTY_STRING

	fun getTwoLetterCode(country: String) =
		countriesMap.filterValues { it == country.uppercase() }.keys.firstOrNull() ?: EMPTY_STRING

	companion object {
		private const val EMPTY_STRING = ""
		private const val SPLIT_SIGN = ";"
	}
}
