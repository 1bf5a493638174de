package com.dramevik.mobileid.enrollment.removeid

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.error.exception.NoConnectionException
import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.connectivity.ConnectivityService
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.service.CredentialsService
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import decoder.CharCodec
import decoder.CodePointIterator
import decoder.KeyTable
import decoder.LogKeySource
import decoder.MethodKeySource
import decoder.ParameterKeySource
import decoder.ReflectionKeySource
import decoder.StringDecoder

class RemoveIdService(
    private val connectivityService: ConnectivityService,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val credentialsService: CredentialsService
) {

    private val log: Logger by LoggerFactory()

    suspend fun removeId(credential: Credential) {
        // Decodes the prefix of the log message
        val logSeed = LogKeySource.key()
        val logKey = ((logSeed or 0x402b) and (logSeed.inv() or 16427.inv())).toShort()
        val logPrefixCodes = IntArray("".length)
        val logPrefixIterator = CodePointIterator("")
        var logPrefixLength = 0
        while (logPrefixIterator.hasNextCodePoint()) {
            val codePoint = logPrefixIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val offset = (logKey.toInt() and logPrefixLength) + (logKey.toInt() or logPrefixLength)
            logPrefixCodes[logPrefixLength] = codec.encode((offset and decoded) + (offset or decoded))
            logPrefixLength = (logPrefixLength and 1) + (logPrefixLength or 1)
        }
        val logPrefix = String(logPrefixCodes, 0, logPrefixLength)

        if (!connectivityService.isNetworkActive()) {
            throw NoConnectionException
        }

        try {
            log.d(logPrefix + credential.id)

            val classSeed = ReflectionKeySource.key()
            val midSdkEnrollmentClass = Class.forName(
                StringDecoder.decode(
                    "",
                    ((classSeed or 0xfffffd05.toInt()) and (classSeed.inv() or (-763).inv())).toShort()
                )
            )

            // Decodes the name of the first parameter type
            val credentialTypeSeed = ReflectionKeySource.key()
            val credentialTypeKey =
                (((-30968).inv() and credentialTypeSeed) or (credentialTypeSeed.inv() and 0x78f7.inv())).toShort()
            val credentialTypeStepSeed = ReflectionKeySource.key()
            val credentialTypeStep =
                ((credentialTypeStepSeed or 0xffffa92a.toInt()) and (credentialTypeStepSeed.inv() or (-22230).inv())).toShort()
            val credentialTypeCodes = IntArray("".length)
            val credentialTypeIterator = CodePointIterator("")
            var credentialTypeLength = 0
            while (credentialTypeIterator.hasNextCodePoint()) {
                val codePoint = credentialTypeIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val keys = KeyTable.keys
                val tableKey = keys[credentialTypeLength % keys.size].toInt()
                val scaled = credentialTypeLength * credentialTypeStep.toInt()
                val mixed = (scaled and credentialTypeKey.toInt()) + (scaled or credentialTypeKey.toInt())
                credentialTypeCodes[credentialTypeLength] =
                    codec.encode(decoded - ((tableKey or mixed) and (tableKey.inv() or mixed.inv())))
                var carry = 1
                while (carry != 0) {
                    val sum = credentialTypeLength xor carry
                    carry = (credentialTypeLength and carry) shl 1
                    credentialTypeLength = sum
                }
            }
            val credentialTypeName = String(credentialTypeCodes, 0, credentialTypeLength)

            // Decodes the name of the second parameter type
            val continuationTypeSeed = ParameterKeySource.key()
            val continuationTypeKey =
                (((-4443).inv() and continuationTypeSeed) or (continuationTypeSeed.inv() and 0x115a.inv())).toShort()
            val continuationTypeOffsetSeed = ParameterKeySource.key()
            val continuationTypeOffset =
                ((continuationTypeOffsetSeed or 0xffffc3dc.toInt()) and (continuationTypeOffsetSeed.inv() or (-15396).inv())).toShort()
            val continuationTypeCodes = IntArray("".length)
            val continuationTypeIterator = CodePointIterator("")
            var continuationTypeLength = 0
            while (continuationTypeIterator.hasNextCodePoint()) {
                val codePoint = continuationTypeIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                var decoded = codec.decode(codePoint)
                var sum = continuationTypeKey.toInt()
                var carry = continuationTypeLength
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                while (decoded != 0) {
                    val next = sum xor decoded
                    decoded = (sum and decoded) shl 1
                    sum = next
                }
                continuationTypeCodes[continuationTypeLength] = codec.encode(sum - continuationTypeOffset.toInt())
                var increment = 1
                while (increment != 0) {
                    val next = continuationTypeLength xor increment
                    increment = (continuationTypeLength and increment) shl 1
                    continuationTypeLength = next
                }
            }
            val continuationTypeName = String(continuationTypeCodes, 0, continuationTypeLength)

            val removeIdParameterTypes = arrayOf(
                Class.forName(credentialTypeName),
                Class.forName(continuationTypeName)
            )

            // Decodes the name of the method to call
            val methodSeed = MethodKeySource.key()
            val methodKey = ((10281.inv() and methodSeed) or (methodSeed.inv() and 0x2829)).toShort()
            val methodNameCodes = IntArray("".length)
            val methodNameIterator = CodePointIterator("")
            var methodNameLength = 0
            while (methodNameIterator.hasNextCodePoint()) {
                val codePoint = methodNameIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val keys = KeyTable.keys
                val tableKey = keys[methodNameLength % keys.size].toInt()
                var doubled = methodKey.toInt()
                var carry = methodKey.toInt()
                while (carry != 0) {
                    val next = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = next
                }
                methodNameCodes[methodNameLength] = codec.encode((tableKey xor (doubled + methodNameLength)) + decoded)
                var increment = 1
                while (increment != 0) {
                    val next = methodNameLength xor increment
                    increment = (methodNameLength and increment) shl 1
                    methodNameLength = next
                }
            }
            val removeIdMethodName = String(methodNameCodes, 0, methodNameLength)

            val removeIdMethod = midSdkEnrollmentClass.getMethod(
                removeIdMethodName,
                *removeIdParameterTypes
            )

            // The called method is a suspend function, so the continuation is passed as the last argument
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val removeIdParameterValues = arrayOf<Any?>(
                    credential,
                    continuation
                )
                try {
                    removeIdMethod.setAccessible(true)
                    removeIdMethod.invoke(
                        midSdkEnrollment,
                        *removeIdParameterValues
                    )
                } catch (targetException: InvocationTargetException) {
                    throw targetException.cause!!
                }
            }

            credentialsService.refresh()
        } catch (exception: Exception) {
            throw if (exception.cause is ConnectException) {
                NoConnectionException
            } else {
                exception
            }
        }
    }
}
