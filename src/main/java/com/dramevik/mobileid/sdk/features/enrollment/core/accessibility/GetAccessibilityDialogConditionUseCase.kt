package com.dramevik.mobileid.sdk.features.enrollment.core.accessibility

import com.dramevik.mobileid.internal.credentials.CredentialsHolder
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.AccessibilityProvider
import decoding.CharCodec
import decoding.CharCursor
import decoding.MethodNameDecoder
import decoding.MethodNameSeedSource
import decoding.ReflectSeedSource
import java.lang.reflect.InvocationTargetException

class GetAccessibilityDialogConditionUseCase(
    private val credentialsHolder: CredentialsHolder,
    private val settings: Settings,
    private val accessibilityProvider: AccessibilityProvider,
) {

    suspend operator fun invoke(): AccessibilityDialogCondition {
        val credentials = credentialsHolder.findCredentials()
        if (credentials.isNotEmpty()) {
            if (!accessibilityProvider.isAccessibilityEnabled()) {
                return AccessibilityDialogCondition.NOT_REQUIRED
            } else {
                // The Info getter of Settings is resolved reflectively from encoded class and method names.
                val seed = (ReflectSeedSource.seed() xor 0x4e74).toShort()
                val encodedClassName = ""
                val codePoints = IntArray(encodedClassName.length)
                val cursor = CharCursor(encodedClassName)
                var index = 0
                while (cursor.hasNext()) {
                    val encoded = cursor.next()
                    val codec = CharCodec.of(encoded)
                    codePoints[index] = codec.fromCode(
                        codec.toCode(encoded) - ((seed.toInt() and index) + (seed.toInt() or index))
                    )
                    index++
                }
                val infoClass = Class.forName(String(codePoints, 0, index))
                val getter = infoClass.getMethod(
                    MethodNameDecoder.decode("", (MethodNameSeedSource.seed() xor 0xffffd84a.toInt()).toShort())
                )
                val kotlinInfo = try {
                    getter.isAccessible = true
                    getter.invoke(settings)
                } catch (invocationTargetException: InvocationTargetException) {
                    throw invocationTargetException.cause!!
                }
                if (!(kotlinInfo as Info).accessibilityEnhancementsEnabled) {
                    return AccessibilityDialogCondition.NOT_REQUIRED
                }
            }
        }
        return AccessibilityDialogCondition.REQUIRED
    }
}
