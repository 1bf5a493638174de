package http

import android.annotation.SuppressLint

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Deserializes a JSON value representing a date into a [Date] object.
 * Supports parsing timestamps in seconds (number) and formatted date strings.
 */
class DateDeserializer : JsonDeserializer<Date> {
	/**
	 * Deserializes the JSON element into a [Date] object.
	 * @param element The JSON element to deserialize.
	 * @param typeOfT The type of the object to deserialize into.
	 * @param context The deserialization context.
	 * @return The deserialized [Date] object, or `null` if parsing fails.
	 */
	@SuppressLint("SimpleDateFormat")
	override fun deserialize(
		element: JsonElement,
		typeOfT: Type,
		context: JsonDeserializationContext,
	): Date? {
		return if (element.isJsonPrimitive and element.asJsonPrimitive.isNumber) {
			val timeStampInSeconds = element.asLong
			Date(timeStampInSeconds * MILLIS_IN_SECOND)
		} else {
			val date = element.asString
			val inSdf = SimpleDateFormat(DATE_FORMAT, Locale.US)
			inSdf.timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE)
			try {
				inSdf.parse(date)
			} catch (e: ParseException) {
				null
			}
		}
	}

	companion object {
		private const val UTC_TIME_ZONE = "UTC"
		private const val DATE_FORMAT = ""
		private const val MILLIS_IN_SECOND = 1000
	}
}
