package com.dramevik.common.capturesdk.core.license

import android.content.Context

import com.dramevik.common.capturesdk.core.license.internal.ProfileInfoHolder
import com.dramevik.native_.ActivationException
import com.dramevik.native_.toActivationException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsCertificateExpiredException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsLicenseExpiredException
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkSettings
import com.jalravik.lkms.android.sdk.lkms_core.service.LkmsCore

import java.io.IOException
import java.lang.reflect.InvocationTargetException

import codec.CharCodec
import codec.CharCursor
import codec.ClassNameDecoder
import codec.MethodNameDecoder
import codec.MethodSeedSource
import codec.ReflectSeedSource
import codec.SeedSource
import codec.ShortSeedSource
import codec.ShortTable
import codec.TypeNameDecoder
import codec.TypeSeedSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LicenseManager private constructor(
    internal val profileId: String,
    internal val apiKey: String,
    internal val serverUrl: String
) {

    private val scopeIO = CoroutineScope(Dispatchers.IO)
    private val scopeMain = CoroutineScope(Dispatchers.Main)
    internal val networkSettings = NetworkSettings()

    init {
        // Resolves static methods and their arguments from encoded strings and invokes them reflectively
        val argumentSeed = (SeedSource.seed() xor -13344).toShort()
        val argumentCodes = IntArray("".length)
        val argumentCursor = CharCursor("")
        var argumentLength = 0
        while (argumentCursor.hasNext()) {
            val code = argumentCursor.next()
            val codec = CharCodec.of(code)
            argumentCodes[argumentLength] = codec.encode(codec.decode(code) + (argumentSeed.toInt() xor argumentLength))
            argumentLength++
        }
        val argument = String(argumentCodes, 0, argumentLength)

        val classSeed = (SeedSource.seed() xor -11873).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val codec = CharCodec.of(code)
            val table = ShortTable.values
            classCodes[classLength] = codec.encode(
                codec.decode(code) - (table[classLength % table.size].toInt() xor (classSeed + classLength))
            )
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val typeSeed = (TypeSeedSource.seed() xor 0x5566).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val codec = CharCodec.of(code)
            typeCodes[typeLength] = codec.encode(codec.decode(code) - (typeSeed + typeLength))
            typeLength++
        }
        val parameterType = Class.forName(String(typeCodes, 0, typeLength))

        val methodSeed = (MethodSeedSource.seed() xor -16208).toShort()
        val methodCodes = IntArray("/\$".length)
        val methodCursor = CharCursor("/\$")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val codec = CharCodec.of(code)
            methodCodes[methodLength] = codec.encode(codec.decode(code) + (methodSeed + methodLength))
            methodLength++
        }
        val targetMethod = targetClass.getDeclaredMethod(String(methodCodes, 0, methodLength), parameterType)
        try {
            targetMethod.isAccessible = true
            targetMethod.invoke(null, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val secondArgumentSeed = (ShortSeedSource.seed() xor -17309).toShort()
        val secondArgumentCodes = IntArray("".length)
        val secondArgumentCursor = CharCursor("")
        var secondArgumentLength = 0
        while (secondArgumentCursor.hasNext()) {
            val code = secondArgumentCursor.next()
            val codec = CharCodec.of(code)
            secondArgumentCodes[secondArgumentLength] =
                codec.encode(codec.decode(code) + secondArgumentSeed * 2 + secondArgumentLength)
            secondArgumentLength++
        }
        val secondArgument = String(secondArgumentCodes, 0, secondArgumentLength)
        val secondClass = Class.forName(ClassNameDecoder.decode("", (SeedSource.seed() xor -8248).toShort()))
        val secondParameterType = Class.forName(TypeNameDecoder.decode("", (SeedSource.seed() xor -11481).toShort()))
        val firstNameSeed = ReflectSeedSource.seed()
        val secondNameSeed = ReflectSeedSource.seed()
        val secondMethod = secondClass.getDeclaredMethod(
            MethodNameDecoder.decode("", (firstNameSeed xor 0x5d6c).toShort(), (secondNameSeed xor 0x39fc).toShort()),
            secondParameterType
        )
        try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null, secondArgument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    companion object {

        private const val TAG = "LicenseManager"

        fun provideLicenseManager(profileId: String, apiKey: String, serverUrl: String) = LicenseManager(profileId, apiKey, serverUrl)


    }

    suspend fun activate(context: Context): LicenseActivationResult {
        try {
            val (license, restoreState) = restoreLicense(context)
            when (restoreState) {
                RestoreState.NOT_CREATED -> fetchNewLicense(context)
                RestoreState.EXPIRED -> {
                    if (license != null) renewLicense(context, license)
                    else throw ActivationException("Can not renew empty license.", ActivationErrorType.UNKNOWN)
                }
                else -> {}
            }
        } catch (e: ActivationException) {
            return LicenseActivationError(e.type, e.message ?: "Unknown error.")
        }

        try {
            activateLicense(context)
        } catch (e: ActivationException) {
            return LicenseActivationError(e.type, e.message ?: "Unknown error.")
        }

        return LicenseActivationSuccess
    }

    private fun activateLicense(context: Context) {
        try {
            LkmsCore.init(context)
        } catch (exception: LkmsException) {
            throw exception.toActivationException()
        }
    }

    private suspend fun renewLicense(context: Context, license: ILkmsLicense): ILkmsLicense {
        val renewedLicense = handleLicenseFromBackend { RenewLicenseAction(context, this, license).perform() }
        ProfileInfoHolder.setProfileID(renewedLicense.profileId)
        return renewedLicense
    }

    private suspend fun fetchNewLicense(context: Context): ILkmsLicense {
        val newLicense = handleLicenseFromBackend { FetchNewLicenseAction(context, this).perform() }
        ProfileInfoHolder.setProfileID(newLicense.profileId)
        return newLicense
    }

    private fun restoreLicense(context: Context): Pair<ILkmsLicense?, RestoreState> {
        val license = try {
            LkmsCore.getLicense(context)
        } catch (e: Exception) {
            null
        } ?: return Pair(null, RestoreState.NOT_CREATED)
        ProfileInfoHolder.setProfileID(license.profileId)
        return if (validateLicense(context, license)) {
            Pair(license, RestoreState.RESTORED)
        } else {
            license.returnExpiredOrNotCreated()
        }
    }

    private fun ILkmsLicense.returnExpiredOrNotCreated(): Pair<ILkmsLicense?, RestoreState> {
        return if (profileId != this@LicenseManager.profileId) {
            Pair(null, RestoreState.NOT_CREATED)
        } else {
            Pair(this, RestoreState.EXPIRED)
        }
    }

    private fun validateLicense(context: Context, license: ILkmsLicense): Boolean {
        for (feature in license.features) {
            try {
                LkmsCore.validateLicense(context, license.id, feature.name)
            } catch (exception: LkmsLicenseExpiredException) {
                return false
            } catch (exception: LkmsCertificateExpiredException) {
                return false
            } catch (exception: LkmsException) {
                throw exception.toActivationException()
            }
        }
        return true
    }

    private suspend fun handleLicenseFromBackend(
        action: () -> ILkmsLicense
    ): ILkmsLicense {
        return try {
            withContext(scopeIO.coroutineContext) {
                action()
            }
        } catch (exception: LkmsException) {
            throw exception.toActivationException()
        } catch (exception: IOException) {
            throw ActivationException(exception.message ?: "Unknown error.", ActivationErrorType.CONNECTION_ISSUE)
        } catch (exception: Exception) {
            throw ActivationException(exception.message ?: "Unknown error.", ActivationErrorType.UNKNOWN)
        }
    }

    fun activate(listener: LicenseActivationListener, context: Context) {
        scopeIO.launch {
            val result = activate(context)
            withContext(scopeMain.coroutineContext) {
                when (result) {
                    is LicenseActivationSuccess -> listener.onLicenseActivated()
                    is LicenseActivationError -> listener.onLicenseActivationFailed(result)
                }
            }
        }
    }

    enum class RestoreState {
        RESTORED,
        NOT_CREATED,
        EXPIRED,
    }
}
