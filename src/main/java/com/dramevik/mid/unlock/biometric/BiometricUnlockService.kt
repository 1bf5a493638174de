package com.dramevik.mid.unlock.biometric

import com.dramevik.mid.unlock.LockoutManager

import java.lang.reflect.InvocationTargetException

import protection.CharCodec
import protection.CharCursor
import protection.ClassNameDecoder
import protection.ClassNameSeedSource
import protection.IntSeedSource

class BiometricUnlockService(
    private val lockoutManager: LockoutManager,
    private val biometricService: BiometricService,
) {

    fun canUseBiometrics(): Boolean {
        if (biometricService.isEnabled()) {
            // Looks up and invokes a no-argument method on the lockout manager by encoded name.
            val classKey = (ClassNameSeedSource.value() xor 0x7a5b).toShort()
            val seed = ClassNameSeedSource.value()
            val lockoutManagerClass = Class.forName(
                ClassNameDecoder.decode(
                    "", classKey,
                    (8930.inv() and seed or (seed.inv() and 0x22e2)).toShort()
                )
            )
            val offset = (IntSeedSource.value() xor 0x4f05).toShort()
            val mask = (IntSeedSource.value() xor 0x2c46).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = CharCodec.forChar(current)
                val shifted = codec.toCode(current) - (offset + i)
                codes[i] = codec.fromCode((shifted and mask.toInt()) + (shifted or mask.toInt()))
                i++
            }
            val method = lockoutManagerClass.getMethod(String(codes, 0, i))
            val result = try {
                method.isAccessible = true
                method.invoke(lockoutManager)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (!(result as Boolean)) {
                return true
            }
        }
        return false
    }

    fun disableBiometricCache() {
        biometricService.disable()
    }
}
