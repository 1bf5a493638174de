package com.dramevik.mobileid.issuance.api

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import codec.MaskSource
import codec.NameDecoder
import app.codec.RandomSource
import codec.ResourceDecoder
import app.codec.SeedGenerator
import app.codec.SeedRandom
import codec.ShiftSource
import app.codec.StringDecoder
import codec.SymbolDecoder
import codec.TextDecoder
import com.dramevik.mid.sdk.http.ApiKey
import com.dramevik.mid.sdk.http.AuthorizationProvider
import com.dramevik.mid.sdk.http.CorrelationID
import com.dramevik.mid.sdk.http.ErrorHandler
import com.dramevik.mid.sdk.http.HttpClient
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mid.sdk.http.UserAgent
import com.dramevik.mid.sdk.http.certificatepinning.CertificatePin
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class IssuanceApiProvider(
    private val settings: Settings,
    private val json: Json,
    private val authorizationProvider: AuthorizationProvider,
    private val errorHandler: ErrorHandler,
) {
    private val appName = Class.forName(StringDecoder.decode("", (SeedGenerator.value() xor 0x35ac).toShort()))
        .getMethod(TextDecoder.decode("", (SeedRandom.value() xor 0xb1c).toShort()))
        .invokeInvoke(settings).let { it as Info }.appName

    private val appVersion = Class.forName(
        NameDecoder.decode(
            "",
            (RandomSource.value() xor -30457).toShort(),
            (RandomSource.value() xor -0x651e).toShort(),
        ),
    )
        .getMethod(StringDecoder.unmask("", (KeySource.value() xor 0x10ff).toShort()))
        .invokeInvoke(settings).let { it as Info }.appVersion
        .toString(withRevision = false)

    private val sdkVersion = Class.forName(ResourceDecoder.decode("", (KeySource.value() xor 0x3232).toShort()))
        .getMethod(
            run {
                // Each code point is shifted by twice the key plus its index
                val key = (SeedGenerator.value() xor 0x8f6).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val transform = CharTransform.of(codePoint)
                    codes[index] = transform.encode(key + key + index + transform.decode(codePoint))
                    index++
                }
                String(codes, 0, index)
            },
        )
        .invokeInvoke(settings).let { it as Info }.sdkVersion
        .toString(withRevision = false)

    private fun httpClientBuilder(
        baseUrl: String,
    ): HttpClient.Builder {
        val builder = HttpClient.Builder()
            .withBaseUrl(baseUrl)
            .withJson(json)
            .withHeader(CorrelationID())
            .withHeader(UserAgent(
                appIdentifier = appName,
                appVersion = appVersion,
                sdkVersion = sdkVersion,
            ))
        // Each code point is shifted by the key plus its index
        val classKey = (MaskSource.value() xor 0x200d).toShort()
        val encodedClassName = ""
        val classNameCodes = IntArray(encodedClassName.length)
        val classNameCursor = CharCursor(encodedClassName)
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.next()
            val transform = CharTransform.of(codePoint)
            classNameCodes[classNameLength] = transform.encode(classKey + classNameLength + transform.decode(codePoint))
            classNameLength++
        }
        val environmentClass = Class.forName(String(classNameCodes, 0, classNameLength))
        // Each code point is shifted by a key table entry mixed with twice the key plus its index
        val methodKey = (MaskSource.value() xor 0x3de7).toShort()
        val encodedMethodName = ""
        val methodNameCodes = IntArray(encodedMethodName.length)
        val methodNameCursor = CharCursor(encodedMethodName)
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val codePoint = methodNameCursor.next()
            val transform = CharTransform.of(codePoint)
            val tableKey = StringDecoder.keyTable[methodNameLength % StringDecoder.keyTable.size]
            val mixed = tableKey.toInt() xor (methodKey + methodKey + methodNameLength)
            methodNameCodes[methodNameLength] = transform.encode(mixed + transform.decode(codePoint))
            methodNameLength++
        }
        val environment = environmentClass
            .getMethod(String(methodNameCodes, 0, methodNameLength))
            .invokeInvoke(settings).let { it as Environment }
        return builder
            .withHeader(ApiKey(environment.apiKey))
            .withCertificates(sslCertificates())
    }

    private fun sslCertificates(): Set<CertificatePin> {
        // Each code point is shifted by the key mixed with its index times the step
        val key = (KeySource.value() xor 0x3e89).toShort()
        val step = (KeySource.value() xor 0x178a).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val transform = CharTransform.of(codePoint)
            codes[index] = transform.encode(transform.decode(codePoint) - (key.toInt() xor index * step))
            index++
        }
        val environmentClass = Class.forName(String(codes, 0, index))
        val methodKey = (SeedGenerator.value() xor 0x7556).toShort()
        return environmentClass
            .getMethod(SymbolDecoder.decode("", methodKey, (SeedGenerator.value() xor 0x61ff).toShort()))
            .invokeInvoke(settings).let { it as Environment }
            .sslCertificates
            .map { CertificatePin(domain = it.domain, publicKeyHash = it.publicKeyHash) }
            .toSet()
    }

    fun issuanceAuthorityApi(
        baseUrl: String,
    ): IssuingAuthorityApi =
        httpClientBuilder(baseUrl)
            .withAuthorizationProvider(authorizationProvider)
            .withErrorHandler(errorHandler)
            .build()
            .createService(IssuingAuthorityApi::class.java)

    fun issuanceSubmissionApi(): IssuanceSubmissionApi {
        // Each code point is shifted back by the key plus its index, then forward by the offset
        val key = (ShiftSource.value() xor 0x620c).toShort()
        val offset = (ShiftSource.value() xor 0x6f6b).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val transform = CharTransform.of(codePoint)
            codes[index] = transform.encode(transform.decode(codePoint) - (key + index) + offset)
            index++
        }
        val environmentClass = Class.forName(String(codes, 0, index))
        val methodKey = (MaskSource.value() xor 0x1ab0).toShort()
        return httpClientBuilder(
            baseUrl = environmentClass
                .getMethod(ResourceDecoder.decodeKeyed("", methodKey, (MaskSource.value() xor 0xd0e).toShort()))
                .invokeInvoke(settings).let { it as Environment }.enrollmentUrl,
        )
            .build()
            .createService(IssuanceSubmissionApi::class.java)
    }

    fun jwksApi(
        baseUrl: String,
    ): JwksApi =
        httpClientBuilder(baseUrl)
            .build()
            .createService(JwksApi::class.java)

    private fun Method.invokeInvoke(receiver: Any): Any? =
        try {
            isAccessible = true
            invoke(receiver)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
}
