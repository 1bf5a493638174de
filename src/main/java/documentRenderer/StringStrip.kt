@file:JvmName("StringStrip")

package documentRenderer

fun String.removeSubstring(value: String) : String =
    replace(value, "")

fun String.removeMatches(): String =
    replace("".toRegex(), "")
