package com.dramevik.mobileid.common.utils

/**
 * Helper class for String utilities.
 */
object StringUtils {

	@JvmStatic
	fun isDigitsOnly(str: String): Boolean {
		var i = 0
		val len = str.length
		// An empty string returns true; Character.isDigit also accepts non-ASCII digits.
		while (i < len) {
			if (!Character.isDigit(str[i])) {
				return false
			}
			i++
		}
		return true
	}

	/**
	 * Joins the strings using the delimiter.
	 * @return concatenation of the strings separated by the delimiter.
	 */
	@JvmStatic
	fun join(delimiter: String, vararg tokens: String): String {
		return tokens.joinToString(delimiter)
	}

	@JvmStatic
	fun join(delimiter: String, tokens: Collection<String>): String {
		return tokens.joinToString(delimiter)
	}
}
