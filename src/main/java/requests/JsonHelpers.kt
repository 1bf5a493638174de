package requests

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

internal fun JsonObject.getNonEmptyElement(name: String): JsonElement? {
    val element = this.get(name)
    return if (element?.isJsonNull != false || element.asString.isNullOrEmpty()) null else element
}

/**
 * Throws when the member is absent.
 */
internal fun JsonObject.getString(name: String): String = this.get(name).asString

internal fun JsonObject.getStringOrEmpty(name: String): String {
    return this.get(name)?.asString.orEmpty()
}

fun String.parseDate(): Date {
    val formatter = DateTimeFormatter.ofPattern("")
    val localDateTime = LocalDateTime.parse(this, formatter)
    return Date.from(localDateTime.toInstant(ZoneOffset.UTC))
}
