/*
 * Turns a deep link or QR code into a login request: both secondary constructors pass the payload
 * through one shared QrCodeParser, and a null result becomes LoginRequestParseFailureException.
 * The parser reads JSON with Gson and keeps only payloads that pass isValid(), logging and
 * returning null on failure. Session.poll gives the notification tied to the login.
 */
package com.dramevik.mobileid.sdk.notifications

import com.google.gson.Gson
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.claims.model.OnlineAuthenticationQrCode
import com.dramevik.mid.claims.model.OnlineAuthenticationTokenQrCode
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.uri.UriTokenParser
import com.dramevik.mobileid.sdk.DeepLink
import com.dramevik.mobileid.sdk.QrCode
import mid.sdk.api.NotificationLoggerHolder
import java.net.URL

interface Login {

    interface Session {
        suspend fun poll(): Notifications.Notification
    }

    class Request internal constructor(request: OnlineAuthenticationTokenQrCode) {

        /**
         * Stored under the wider OnlineAuthenticationQrCode type, so callers see only that type's
         * members.
         */
        val request: OnlineAuthenticationQrCode = request

        constructor(deepLink: DeepLink) : this(
            parser.parseUrl(deepLink.url)
                ?: throw LoginRequestParseFailureException(deepLink)
        )

        constructor(qrCode: QrCode) : this(
            parser.parseQrCode(qrCode.body)
                ?: throw LoginRequestParseFailureException(qrCode)
        )

        companion object {
            // Must stay above parser: companion properties initialize in order, and QrCodeParser's
            // log delegate reads this when parser is constructed.
            val loggerFactory = NotificationLoggerHolder.createNotificationsLogger()
            private val parser = QrCodeParser()
            private const val QR_CODE_TOKEN_KEY = "token"
        }

        class QrCodeParser() {
            private val log: Logger by loggerFactory
            fun parseUrl(url: URL): OnlineAuthenticationTokenQrCode? {
                log.d("Parse: $url")
                return try {
                    // The host picks the token parser, which reads the parameter from the full
                    // URL; any thrown exception yields null.
                    val qrCodeBody = UriTokenParser.qrCode(url.host)
                        .readParameter(url.toString())
                    parseQrCode(qrCodeBody)
                } catch (exception: Exception) {
                    log.e("Unable to parse URL: $url")
                    null
                }
            }

            fun parseQrCode(code: String): OnlineAuthenticationTokenQrCode? = try {
                log.d("Parse: $code")

                // Only a substring check for "token", not a JSON key check; malformed JSON throws
                // into the catch, and an invalid token returns null without a log.
                if (code.contains(QR_CODE_TOKEN_KEY)) {
                    Gson().fromJson(code, OnlineAuthenticationTokenQrCode::class.java)
                        .takeIf { it.isValid() }
                } else {
                    log.e("Unable to parse QR code: $code")
                    null
                }
            } catch (exception: Exception) {
                log.e("Unable to parse QR code: $code")
                null
            }
        }

    }

}
