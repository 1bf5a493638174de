package com.dramevik.mobileid.onlinedatasharing.accept

import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinInvalidException
import com.dramevik.mobileid.authentication.pin.PinVerificationAttempts
import com.dramevik.mobileid.authentication.pin.PinVerificationBlockedException
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.core.time.TimeProvider
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import stringdecoding.ClassNameKeySource
import stringdecoding.CodePointCodec
import stringdecoding.CodePointIterator
import stringdecoding.MaskedStringDecoder
import stringdecoding.MessageKeySource
import stringdecoding.MethodNameKeySource
import stringdecoding.StringDecoder

class PinExceptionConverter(
    private val pinManager: MidSdkPinManager,
    private val timeProvider: TimeProvider
) {
    suspend fun getErrorType(exception: PinException): OnlineDataSharingErrorDialogType {
        return when (val cause = exception.cause) {
            is PinInvalidException -> getPinInvalidErrorType()
            is PinVerificationBlockedException -> {
                val unlockDate = cause.nextAttemptTime
                val currentTime = timeProvider.getCurrentTimeMillis()
                val timeLeft = unlockDate - currentTime
                OnlineDataSharingErrorDialogType.PinLocked(timeLeft)
            }
            else -> OnlineDataSharingErrorDialogType.InvalidPin
        }
    }

    private suspend fun getPinInvalidErrorType(): OnlineDataSharingErrorDialogType {
        // The PIN view controller is obtained through a reflective call whose class and method names are stored encoded
        val classNameSeed = (ClassNameKeySource.key() xor -22769).toShort()
        val classNameStep = (ClassNameKeySource.key() xor -20213).toShort()
        val classNameCodes = IntArray("".length)
        val classNameReader = CodePointIterator("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            val key = StringDecoder.keyTable[classNameLength % StringDecoder.keyTable.size]
            val shift = classNameLength * classNameStep + classNameSeed
            classNameCodes[classNameLength] = codec.fromOffset(offset - (key.toInt() xor shift))
            classNameLength++
        }
        val controllerOwner = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(MaskedStringDecoder.decode("", (MessageKeySource.key() xor 32618).toShort()))
        )

        val methodNameSeed = (MethodNameKeySource.key() xor -32392).toShort()
        val methodNameStep = (MethodNameKeySource.key() xor -10392).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameReader = CodePointIterator("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            val shift = methodNameLength * methodNameStep
            methodNameCodes[methodNameLength] = codec.fromOffset((methodNameSeed.toInt() xor shift) + offset)
            methodNameLength++
        }
        val method: Method = controllerOwner.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)

        val controller = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.isAccessible = true
                method.invoke(pinManager, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as PinViewController
        val status = controller.status()
        return when (status) {
            is PinFlowStatus.Unlocked -> getPinUnlockedErrorType(status.pinVerificationAttempts)
            is PinFlowStatus.Locked -> OnlineDataSharingErrorDialogType.InvalidPin
        }
    }

    private fun getPinUnlockedErrorType(attempts: PinVerificationAttempts): OnlineDataSharingErrorDialogType {
        return when (attempts) {
            is PinVerificationAttempts.Limited -> getLimitedAttemptsErrorType(attempts)
            PinVerificationAttempts.Unlimited -> OnlineDataSharingErrorDialogType.InvalidPin
        }
    }

    private fun getLimitedAttemptsErrorType(attempts: PinVerificationAttempts.Limited): OnlineDataSharingErrorDialogType {
        return if (attempts.count == LAST_ATTEMPT) {
            OnlineDataSharingErrorDialogType.OnePinAttemptRemaining
        } else {
            OnlineDataSharingErrorDialogType.InvalidPin
        }
    }

    companion object {
        const val LAST_ATTEMPT = 1
    }
}
