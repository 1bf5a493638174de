/*
 * Wraps the next Retrofit response-body converter for the requested type, so an empty body yields
 * null instead of a conversion error. A body whose length is not zero goes to the delegate, and an
 * IOException raised during that conversion is logged and rethrown.
 */
package com.dramevik.mobileid.common.http

import com.dramevik.mobileid.common.log.LoggerFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

internal class NullOnEmptyConverterFactory : Converter.Factory() {

    val log by LoggerFactory()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, Any?>? {
        val converter = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter { body ->
            if (body.contentLength() != 0L)
                try {
                    converter.convert(body)
                } catch (e: IOException) {
                    log.v("responseBodyConverter - conversion error")
                    throw e
                }
            else null
        }
    }
}
