package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.uri

import com.dramevik.mobileid.http.queryParam
import java.net.URI

/**
 * Reads the QR code body that a deep link carries in its "data" query parameter, as the app's
 * claims links do.
 */
object UriTokenParser {

    /**
     * The parser for links of the given host; every known host carries the body the same way.
     */
    fun qrCode(host: String): Parser = Parser(QUERY_DATA)

    class Parser(private val parameterName: String) {
        /**
         * Throws IllegalArgumentException when the URL has no such parameter.
         */
        fun readParameter(url: String): String =
            requireNotNull(URI(url).queryParam(parameterName)) { "No \"$parameterName\" parameter in $url" }
    }

    private const val QUERY_DATA = "data"
}
