package http

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Creates a [Converter] which is used to convert [okhttp3.ResponseBody]s into Java Objects.
 */
internal class ResponseBodyConverterFactory : Converter.Factory() {
	override fun responseBodyConverter(
		type: Type?,
		annotations: Array<out Annotation?>?,
		retrofit: Retrofit?,
	): Converter<ResponseBody, *>? {
		val responseBodyConverter =
			retrofit!!.nextResponseBodyConverter<Any>(this@ResponseBodyConverterFactory, type!!, annotations!!)
		return Converter<ResponseBody, Any?> { value ->
			convertBody(
				responseBodyConverter,
				value,
			)
		}
	}

	companion object {
		private fun convertBody(converter: Converter<ResponseBody, *>, value: ResponseBody): Any? {
			if (value.contentLength() == 0L) {
				return null
			}
			return try {
				converter.convert(value)
			} catch (anException: IOException) {
				null
			}
		}
	}
}
