package com.dramevik.common.capturesdk.core.license.offline

import android.content.Context

import com.dramevik.license.android.sdk.exceptions.InvalidLicenseException
import com.dramevik.license.android.sdk.exceptions.LicenseException
import com.dramevik.license.android.sdk.license.LicenseType
import com.dramevik.license.android.sdk.service.LicenseCore
import com.dramevik.native_.OfflineActivationException

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import decoding.ClassNameDecryptor
import decoding.MethodNameDecoder2
import decoding.CodePointReader
import decoding.PrimarySeedProvider
import decoding.LoaderSeedProvider
import decoding.ClassSeedProvider
import decoding.ParameterSeedProvider
import decoding.MethodSeedProvider
import decoding.CodePointMapper

class OfflineLicenseManager : OfflineLicense {
    companion object {
        const val TAG: String = "MPSoftLicenseManager"
    }

    // Resolves two static methods from encoded class and method names and invokes them reflectively.
    init {
        val firstKey = (PrimarySeedProvider.seed() xor 0x771).toShort().toInt()
        val firstArgument = decodeString("") { index, offset -> (firstKey xor index) + offset }

        val classKey = (ClassSeedProvider.seed() xor 0xc373).toShort().toInt()
        val classStep = (ClassSeedProvider.seed() xor 0xa7da).toShort().toInt()
        val firstClass = Class.forName(decodeString("") { index, offset -> (index * classStep xor classKey) + offset })
        val firstParameterType = Class.forName(
            MethodNameDecoder2.decode("", (ClassSeedProvider.seed() xor 0xfcab).toShort())
        )

        val methodKey = (MethodSeedProvider.seed() xor 0xa12e).toShort().toInt()
        val methodStep = (MethodSeedProvider.seed() xor 0xfa2a).toShort().toInt()
        val firstMethodName = decodeString("") { index, offset -> offset - (methodKey xor index * methodStep) }
        val firstMethod: Method = firstClass.getDeclaredMethod(firstMethodName, firstParameterType)
        try {
            firstMethod.isAccessible = true
            firstMethod.invoke(null, firstArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val secondKey = (MethodSeedProvider.seed() xor 0xb5a3).toShort().toInt()
        val secondArgument = decodeString("") { index, offset -> secondKey + secondKey + index + offset }

        val secondClass = Class.forName(
            ClassNameDecryptor.decrypt(
                "",
                (LoaderSeedProvider.seed() xor 0x75c5).toShort(),
                (LoaderSeedProvider.seed() xor 0x4d98).toShort()
            )
        )
        val parameterKey = (ParameterSeedProvider.seed() xor 0xeb8f).toShort().toInt()
        val secondParameterType = Class.forName(
            decodeString("") { index, offset -> parameterKey + parameterKey + parameterKey + index + offset }
        )

        val secondMethodKey = (MethodSeedProvider.seed() xor 0xa985).toShort().toInt()
        val secondMethodName = decodeString("") { index, offset -> offset - (secondMethodKey + index) }
        val secondMethod: Method = secondClass.getDeclaredMethod(secondMethodName, secondParameterType)
        try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null, secondArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Decodes [encoded] code point by code point, mapping each offset with [transform].
     */
    private fun decodeString(encoded: String, transform: (index: Int, offset: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            codePoints[index] = mapper.codePointOf(transform(index, mapper.offsetOf(codePoint)))
            index++
        }
        return String(codePoints, 0, index)
    }

    /**
     * Triggers license activation process
     *
     * @param context application context
     *
     * @param license string with soft license to activate
     *
     **/
    @Throws(OfflineActivationException::class)
    private fun activateLicense(context: Context, license: String) {
        try {
            val licenseSoft = LicenseCore.createLicenseSoft(context, license)
            licenseSoft.features.forEach { feature ->
                LicenseCore.validateLicense(
                    context,
                    licenseSoft.id,
                    feature.name
                )
            }
            LicenseCore.init(context, LicenseType.MPSOFT)
        } catch (e: LicenseException) {
            e.message
            when (e) {
                is InvalidLicenseException -> throw OfflineActivationException(
                    e.message ?: "There is a issue with provided licence",
                    OfflineActivationErrorType.INVALID_LICENSE
                )
                else -> throw OfflineActivationException(
                    e.message ?: "Unknown error.",
                    OfflineActivationErrorType.UNKNOWN
                )
            }
        }
    }

    /**
     * Triggers license activation process
     *
     * @param context application context
     *
     * @param license string with soft license to activate
     *
     * @return [OfflineLicenseActivationResult]
     */
    override fun activate(context: Context, license: String): OfflineLicenseActivationResult {
        try {
            initLicense(context)
            activateLicense(context, license)
        } catch (exception: OfflineActivationException) {
            return OfflineLicenseActivationError(
                exception.errorType,
                exception.message ?: "Unknown error."
            )
        }
        return OfflineLicenseActivationSuccess
    }

    /**
     * Triggers license activation process
     *
     * @param context application context
     *
     * @param license string with soft license to activate
     *
     * @param listener output listener
     *
     * @return [Unit]
     */
    override fun activate(context: Context, license: String, listener: OfflineLicenseActivationListener) {
        try {
            initLicense(context)
            activateLicense(context, license)
        } catch (exception: OfflineActivationException) {
            return listener.onLicenseActivationFailed(
                OfflineLicenseActivationError(exception.errorType, exception.message ?: "Unknown error.")
            )
        }
        return listener.onLicenseActivated()
    }

    /**
     * Init & Clean license
     *
     * @param context application context
     *
     * @return [Unit]
     */
    @Throws(OfflineActivationException::class)
    private fun initLicense(context: Context) {
        try {
            LicenseCore.init(context, LicenseType.MPSOFT)
            LicenseCore.cleanLicense(context, LicenseType.MPSOFT)
        } catch (e: LicenseException) {
            e.message
        }
    }
}
