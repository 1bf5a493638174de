package com.dramevik.mobileid.sdk.integrations.smartsdk.license

import android.content.Context

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import app.codec.KeyTable
import codec.MaskSeed
import codec.OffsetSeed
import codec.SaltSeed
import codec.ShiftSeed
import app.codec.StringDecoder
import codec.TextDecoder

import com.dramevik.common.capturesdk.core.license.ActivationErrorType
import com.dramevik.common.capturesdk.core.license.LicenseActivationError
import com.dramevik.common.capturesdk.core.license.LicenseActivationSuccess
import com.dramevik.common.capturesdk.core.license.LicenseManager
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.integrations.smartsdk.LkmsActivationError

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BioSDK license used on Android.
 * @param context The context passed to the Activator.
 * @param lkms The structure with LKMS configuration.
 */
internal class BioSdkLicense(
    private val context: Context,
    private val lkms: Lkms
) : License {

    private val log by LoggerFactory()

    private var shouldActivate = true

    private val isLkmsDbCorrupted: (LicenseActivationError) -> Boolean = {
        it.type == ActivationErrorType.UNKNOWN && it.message.trim().startsWith("file is not a database")
    }

    /**
     * Activate BioSDK.
     * @return Activation result.
     */
    override suspend fun activate(): LicenseActivationResult {
        log debug "LKMS - activating license"
        val licenseManager: LicenseManager = LicenseManager.provideLicenseManager(lkms.profileId, lkms.apiKey, lkms.serverUrl)
        val lkmsActivationResult = activateInProgress(licenseManager)
        return when (lkmsActivationResult) {
            is LicenseActivationSuccess -> {
                log debug "LKMS - license activated"
                LicenseActivationResult.Success
            }
            is LicenseActivationError -> {
                log error "LKMS - license was NOT activated"
                LicenseActivationResult.Failure(
                    activationError = LkmsActivationError.toLkmsActivationError(
                        type = lkmsActivationResult.type
                    )
                )
            }
        }
    }

    /**
     * Activate BioSDK on the IO dispatcher.
     * @param licenseManager LKMS license manager.
     */
    private suspend fun activateInProgress(licenseManager: LicenseManager): com.dramevik.common.capturesdk.core.license.LicenseActivationResult =
        withContext(Dispatchers.IO) {
            val lkmsActivationResult = licenseManager.activate(context)
            if (lkmsActivationResult is LicenseActivationError) {
                val prefixKey = (MaskSeed.value() xor 0x172a).toShort()
                val prefixOffset = (MaskSeed.value() xor 0x782a).toShort()
                val prefixCursor = CharCursor("")
                val prefixCodes = IntArray("".length)
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val c = prefixCursor.next()
                    val transform = CharTransform.forChar(c)
                    prefixCodes[prefixLength] = transform.fromCode(transform.toCode(c) + prefixKey + prefixLength + prefixOffset)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                val middleKey = (KeySeed.value() xor 0x288b).toShort()
                val middleCursor = CharCursor("")
                val middleCodes = IntArray("".length)
                var middleLength = 0
                while (middleCursor.hasNext()) {
                    val c = middleCursor.next()
                    val transform = CharTransform.forChar(c)
                    val tableKey = KeyTable.table[middleLength % KeyTable.table.size].toInt()
                    middleCodes[middleLength] = transform.fromCode(transform.toCode(c) - (tableKey xor (middleKey + middleLength)))
                    middleLength++
                }
                val middle = String(middleCodes, 0, middleLength)

                log debug "$prefix${lkmsActivationResult.message}$middle${lkmsActivationResult.type}"

                // A corrupted LKMS database is reset once and the activation is retried
                if (shouldActivate && isLkmsDbCorrupted(lkmsActivationResult)) {
                    log debug "LKMS - license activation error - \"file is not a database\" detected. Resetting the license"

                    // reset/clear LKMS state
                    val argument = StringDecoder.decode("", (KeySeed.value() xor 0x55c8).toShort())
                    val targetClass = Class.forName(KeyTable.decode("", (ShiftSeed.value() xor 0x3df).toShort()))
                    val parameterKey = (OffsetSeed.value() xor -157).toShort()
                    val parameterOffset = (OffsetSeed.value() xor -22143).toShort()
                    val parameterCursor = CharCursor("")
                    val parameterCodes = IntArray("".length)
                    var parameterLength = 0
                    while (parameterCursor.hasNext()) {
                        val c = parameterCursor.next()
                        val transform = CharTransform.forChar(c)
                        parameterCodes[parameterLength] =
                            transform.fromCode(transform.toCode(c) - (parameterKey + parameterLength) - parameterOffset)
                        parameterLength++
                    }
                    val parameterType = Class.forName(String(parameterCodes, 0, parameterLength))
                    val method = targetClass.getMethod(
                        TextDecoder.decode("", (SaltSeed.value() xor -6002).toShort(), (SaltSeed.value() xor -26130).toShort()),
                        parameterType
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(context, argument)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    shouldActivate = false

                    // and try again
                    return@withContext activateInProgress(licenseManager)
                }
            }
            lkmsActivationResult
        }
}
