package com.dramevik.mobileid.enrollment.base.registration.ipv.model

import com.dramevik.mid.sdk.http.ApiKey
import com.dramevik.mid.sdk.http.CorrelationID
import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.UserAgent
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.AccessTokenApi
import com.dramevik.mobileid.sdk.features.enrollment.base.MessageEncryptor
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentApiProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.TransactionApi
import com.dramevik.mobileid.sdk.features.enrollment.base.TransactionIdApi

import java.lang.reflect.InvocationTargetException

import codec.CharCodec
import codec.CharCursor
import codec.ClassNameDecoder
import codec.ClassNameSeedSource
import codec.IntSeedSourcePrimary
import codec.IntSeedSourceSecondary
import codec.IntSeedSourceTertiary
import codec.MethodNameDecoder
import codec.ShortSeedSource
import codec.ShortTable

/**
 * IPV provider class.
 */
internal class IpvProvider(settings: Settings, messageLevelEncryption: MessageEncryptor) {

    val appName: String
    val appVersion: String
    val sdkVersion: String
    val httpClient: HttpClient

    val accessTokenApi: AccessTokenApi
        get() = httpClient.createService(AccessTokenApi::class.java)

    val transactionIdApi: TransactionIdApi
        get() = httpClient.createService(TransactionIdApi::class.java)

    val transactionApi: TransactionApi
        get() = httpClient.createService(TransactionApi::class.java)

    val submissionApi: EnrollmentApiProvider
        get() = EnrollmentApiProvider(httpClient)

    init {
        // Settings values are read reflectively; class and method names are decoded at runtime.

        // ----- app name
        val appNameClassKey = (IntSeedSourcePrimary.seed() xor 0x6d11).toShort()
        val appNameClassChars = IntArray("".length)
        val appNameClassCursor = CharCursor("")
        var appNameClassLength = 0
        while (appNameClassCursor.hasNext()) {
            val encoded = appNameClassCursor.next()
            val codec = CharCodec.forChar(encoded)
            var value = codec.read(encoded)
            var sum = appNameClassKey.toInt() xor appNameClassLength
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            appNameClassChars[appNameClassLength] = codec.write(sum)
            appNameClassLength = (appNameClassLength and 1) + (appNameClassLength or 1)
        }
        val appNameClass = Class.forName(String(appNameClassChars, 0, appNameClassLength))
        val appNameMethodKey = (IntSeedSourcePrimary.seed() xor 0x2f9d).toShort()
        val appNameMethodChars = IntArray("".length)
        val appNameMethodCursor = CharCursor("")
        var appNameMethodLength = 0
        while (appNameMethodCursor.hasNext()) {
            val encoded = appNameMethodCursor.next()
            val codec = CharCodec.forChar(encoded)
            val value = codec.read(encoded)
            val table = ShortTable.values
            val tableEntry = table[appNameMethodLength % table.size].toInt()
            val shift = (appNameMethodKey.toInt() and appNameMethodLength) + (appNameMethodKey.toInt() or appNameMethodLength)
            appNameMethodChars[appNameMethodLength] =
                codec.write(value - ((tableEntry or shift) and (tableEntry.inv() or shift.inv())))
            var carry = 1
            while (carry != 0) {
                val partial = appNameMethodLength xor carry
                carry = (appNameMethodLength and carry) shl 1
                appNameMethodLength = partial
            }
        }
        val appNameMethod = appNameClass.getMethod(String(appNameMethodChars, 0, appNameMethodLength))
        val appNameInfo = try {
            appNameMethod.isAccessible = true
            appNameMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        appName = (appNameInfo as Info).appName

        // ----- app version
        val appVersionClassSeed = IntSeedSourcePrimary.seed()
        val appVersionClassKey =
            ((21660.inv() and appVersionClassSeed) or (appVersionClassSeed.inv() and 0x549c)).toShort()
        val appVersionClassChars = IntArray("".length)
        val appVersionClassCursor = CharCursor("")
        var appVersionClassLength = 0
        while (appVersionClassCursor.hasNext()) {
            val encoded = appVersionClassCursor.next()
            val codec = CharCodec.forChar(encoded)
            val value = codec.read(encoded)
            var sum = appVersionClassKey.toInt()
            var addend = appVersionClassLength
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            appVersionClassChars[appVersionClassLength] = codec.write(value - sum)
            appVersionClassLength = (appVersionClassLength and 1) + (appVersionClassLength or 1)
        }
        val appVersionClass = Class.forName(String(appVersionClassChars, 0, appVersionClassLength))
        val appVersionMethodKey = (ClassNameSeedSource.seed() xor 0x5e04).toShort()
        val appVersionMethodChars = IntArray("".length)
        val appVersionMethodCursor = CharCursor("")
        var appVersionMethodLength = 0
        while (appVersionMethodCursor.hasNext()) {
            val encoded = appVersionMethodCursor.next()
            val codec = CharCodec.forChar(encoded)
            val value = codec.read(encoded)
            val shift = appVersionMethodKey + appVersionMethodLength
            appVersionMethodChars[appVersionMethodLength] = codec.write((shift and value) + (shift or value))
            appVersionMethodLength++
        }
        val appVersionMethod = appVersionClass.getMethod(String(appVersionMethodChars, 0, appVersionMethodLength))
        val appVersionInfo = try {
            appVersionMethod.isAccessible = true
            appVersionMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        appVersion = (appVersionInfo as Info).appVersion.toString(false)

        // ----- sdk version
        val sdkVersionClassSeed = IntSeedSourceSecondary.seed()
        val sdkVersionClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                ((4351.inv() and sdkVersionClassSeed) or (sdkVersionClassSeed.inv() and 0x10ff)).toShort()
            )
        )
        val sdkVersionMethodSeed = ShortSeedSource.seed()
        val sdkVersionMethodKey =
            ((sdkVersionMethodSeed or 0xffffc75a.toInt()) and (sdkVersionMethodSeed.inv() or (-14502).inv())).toShort()
        val sdkVersionMethodChars = IntArray("".length)
        val sdkVersionMethodCursor = CharCursor("")
        var sdkVersionMethodLength = 0
        while (sdkVersionMethodCursor.hasNext()) {
            val encoded = sdkVersionMethodCursor.next()
            val codec = CharCodec.forChar(encoded)
            val value = codec.read(encoded)
            var sum = (sdkVersionMethodKey.toInt() and sdkVersionMethodKey.toInt()) +
                (sdkVersionMethodKey.toInt() or sdkVersionMethodKey.toInt())
            var addend = sdkVersionMethodKey.toInt()
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            val shift = sum + sdkVersionMethodLength
            sdkVersionMethodChars[sdkVersionMethodLength] = codec.write((shift and value) + (shift or value))
            sdkVersionMethodLength++
        }
        val sdkVersionMethod = sdkVersionClass.getMethod(String(sdkVersionMethodChars, 0, sdkVersionMethodLength))
        val sdkVersionInfo = try {
            sdkVersionMethod.isAccessible = true
            sdkVersionMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        sdkVersion = (sdkVersionInfo as Info).sdkVersion.toString(false)

        // ----- BASE http client
        val builder = HttpClient.Builder()
        val enrollmentUrlClassSeed = IntSeedSourcePrimary.seed()
        val enrollmentUrlClass = Class.forName(
            MethodNameDecoder.decode(
                "",
                ((8812.inv() and enrollmentUrlClassSeed) or (enrollmentUrlClassSeed.inv() and 0x226c)).toShort()
            )
        )
        val enrollmentUrlBaseSeed = IntSeedSourcePrimary.seed()
        val enrollmentUrlBaseKey =
            ((enrollmentUrlBaseSeed or 0x4d8b) and (enrollmentUrlBaseSeed.inv() or 19851.inv())).toShort()
        val enrollmentUrlStepSeed = IntSeedSourcePrimary.seed()
        val enrollmentUrlStepKey =
            ((enrollmentUrlStepSeed or 0x57e8) and (enrollmentUrlStepSeed.inv() or 22504.inv())).toShort()
        val enrollmentUrlMethodChars = IntArray("".length)
        val enrollmentUrlMethodCursor = CharCursor("")
        var enrollmentUrlMethodLength = 0
        while (enrollmentUrlMethodCursor.hasNext()) {
            val encoded = enrollmentUrlMethodCursor.next()
            val codec = CharCodec.forChar(encoded)
            val value = codec.read(encoded)
            val table = ShortTable.values
            val tableEntry = table[enrollmentUrlMethodLength % table.size].toInt()
            var sum = (enrollmentUrlBaseKey.toInt() and enrollmentUrlBaseKey.toInt()) +
                (enrollmentUrlBaseKey.toInt() or enrollmentUrlBaseKey.toInt())
            var addend = enrollmentUrlMethodLength * enrollmentUrlStepKey
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            enrollmentUrlMethodChars[enrollmentUrlMethodLength] = codec.write((tableEntry xor sum) + value)
            enrollmentUrlMethodLength = (enrollmentUrlMethodLength and 1) + (enrollmentUrlMethodLength or 1)
        }
        val enrollmentUrlMethod =
            enrollmentUrlClass.getMethod(String(enrollmentUrlMethodChars, 0, enrollmentUrlMethodLength))
        val enrollmentUrlEnvironment = try {
            enrollmentUrlMethod.isAccessible = true
            enrollmentUrlMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val userAgent = UserAgent(appName, appVersion, sdkVersion)

        val headersBuilder = builder
            .withBaseUrl((enrollmentUrlEnvironment as Environment).enrollmentUrl)
            .withJson(Json())
            .withHeader(
                CorrelationID()
            )
            .withHeader(userAgent)

        // ----- api key
        val apiKeyClassSeed = IntSeedSourceTertiary.seed()
        val apiKeyClassKey =
            ((apiKeyClassSeed or 0xfffff2dc.toInt()) and (apiKeyClassSeed.inv() or (-3364).inv())).toShort()
        val apiKeyClassMaskSeed = IntSeedSourceTertiary.seed()
        val apiKeyClassMask =
            (((-3625).inv() and apiKeyClassMaskSeed) or (apiKeyClassMaskSeed.inv() and 0xe28.inv())).toShort()
        val apiKeyClassChars = IntArray("".length)
        val apiKeyClassCursor = CharCursor("")
        var apiKeyClassLength = 0
        while (apiKeyClassCursor.hasNext()) {
            val encoded = apiKeyClassCursor.next()
            val codec = CharCodec.forChar(encoded)
            var value = codec.read(encoded)
            var sum = apiKeyClassKey.toInt()
            var addend = apiKeyClassLength
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            apiKeyClassChars[apiKeyClassLength] =
                codec.write((sum and apiKeyClassMask.toInt()) + (sum or apiKeyClassMask.toInt()))
            apiKeyClassLength = (apiKeyClassLength and 1) + (apiKeyClassLength or 1)
        }
        val apiKeyClass = Class.forName(String(apiKeyClassChars, 0, apiKeyClassLength))
        val apiKeyMethodKey = (IntSeedSourceTertiary.seed() xor 0xffffbf04.toInt()).toShort()
        val apiKeyMethodChars = IntArray("".length)
        val apiKeyMethodCursor = CharCursor("")
        var apiKeyMethodLength = 0
        while (apiKeyMethodCursor.hasNext()) {
            val encoded = apiKeyMethodCursor.next()
            val codec = CharCodec.forChar(encoded)
            apiKeyMethodChars[apiKeyMethodLength] = codec.write(
                codec.read(encoded) -
                    ((apiKeyMethodLength.inv() and apiKeyMethodKey.toInt()) or (apiKeyMethodKey.toInt().inv() and apiKeyMethodLength))
            )
            apiKeyMethodLength++
        }
        val apiKeyMethod = apiKeyClass.getMethod(String(apiKeyMethodChars, 0, apiKeyMethodLength))
        val apiKeyEnvironment = try {
            apiKeyMethod.isAccessible = true
            apiKeyMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val apiKey = (apiKeyEnvironment as Environment).apiKey
        val apiKeyBuilder = headersBuilder.withHeader(ApiKey(apiKey))

        // ----- certificates
        val certificatesClassOffsetSeed = ShortSeedSource.seed()
        val certificatesClassOffset =
            (((-26262).inv() and certificatesClassOffsetSeed) or (certificatesClassOffsetSeed.inv() and 0x6695.inv())).toShort()
        val certificatesClassStepSeed = ShortSeedSource.seed()
        val certificatesClassStep =
            ((certificatesClassStepSeed or 0xfffff37f.toInt()) and (certificatesClassStepSeed.inv() or (-3201).inv())).toShort()
        val certificatesClassChars = IntArray("".length)
        val certificatesClassCursor = CharCursor("")
        var certificatesClassLength = 0
        while (certificatesClassCursor.hasNext()) {
            val encoded = certificatesClassCursor.next()
            val codec = CharCodec.forChar(encoded)
            val value = codec.read(encoded)
            val table = ShortTable.values
            val tableEntry = table[certificatesClassLength % table.size].toInt()
            var sum = certificatesClassLength * certificatesClassStep
            var addend = certificatesClassOffset.toInt()
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            certificatesClassChars[certificatesClassLength] =
                codec.write(value - ((tableEntry or sum) and (tableEntry.inv() or sum.inv())))
            certificatesClassLength++
        }
        val certificatesClass = Class.forName(String(certificatesClassChars, 0, certificatesClassLength))
        val certificatesMethodSeed = IntSeedSourceSecondary.seed()
        val certificatesMethodKey =
            ((18528.inv() and certificatesMethodSeed) or (certificatesMethodSeed.inv() and 0x4860)).toShort()
        val certificatesMethodChars = IntArray("".length)
        val certificatesMethodCursor = CharCursor("")
        var certificatesMethodLength = 0
        while (certificatesMethodCursor.hasNext()) {
            val encoded = certificatesMethodCursor.next()
            val codec = CharCodec.forChar(encoded)
            val value = codec.read(encoded)
            val table = ShortTable.values
            val tableEntry = table[certificatesMethodLength % table.size].toInt()
            var sum = certificatesMethodKey.toInt()
            var addend = certificatesMethodKey.toInt()
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            val shift = sum + certificatesMethodLength
            certificatesMethodChars[certificatesMethodLength] =
                codec.write(((tableEntry or shift) and (tableEntry.inv() or shift.inv())) + value)
            certificatesMethodLength = (certificatesMethodLength and 1) + (certificatesMethodLength or 1)
        }
        val certificatesMethod = certificatesClass.getMethod(String(certificatesMethodChars, 0, certificatesMethodLength))
        val certificatesEnvironment = try {
            certificatesMethod.isAccessible = true
            certificatesMethod.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        httpClient = apiKeyBuilder
            .withCertificates(
                (certificatesEnvironment as Environment).sslCertificates
                    .map { cert -> CertificatePin(cert.domain, cert.publicKeyHash) }
                    .toSet()
            )

            // build
            .withRequestEncryption(messageLevelEncryption)
            .build()
    }
}
