package com.dramevik.mobileid.sdk.core.security.keystore

import android.security.keystore.KeyInfo
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.MaskSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.codec.StringDecoder
import com.dramevik.mobileid.sdk.core.security.keys.SigningKeyPair
import java.lang.reflect.InvocationTargetException
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import security.KeyEntry

class AuthKeyPair internal constructor(keyPair: KeyEntry) : SigningKeyPair {
    override val private: PrivateKey = keyPair.private
    override val public: ECPublicKey = keyPair.public
    override val alias: String = keyPair.alias

    override fun isUserAuthenticationRequired(): Boolean {
        // Class, method and provider names are decoded from encoded strings at runtime
        val classNameSeed = (SeedSource.value() xor 0x6eef).toShort().toInt()
        val classNameChars = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.decode(code)
            val key = KeyTable.KEYS[classNameLength % KeyTable.KEYS.size].toInt()
            classNameChars[classNameLength] =
                transform.encode(decoded - (key xor (classNameSeed + classNameLength)))
            classNameLength++
        }
        val keyClass = Class.forName(String(classNameChars, 0, classNameLength))
        val keyGetter = keyClass.getMethod(
            StringDecoder.decode("", (SaltSource.value() xor -190).toShort())
        )
        val keyForAlgorithm = try {
            keyGetter.isAccessible = true
            keyGetter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val algorithm = (keyForAlgorithm as PrivateKey).algorithm

        val providerSeed = (OffsetSource.value() xor 11642).toShort().toInt()
        val providerChars = IntArray("".length)
        val providerCursor = CharCursor("")
        var providerLength = 0
        while (providerCursor.hasNext()) {
            val code = providerCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.decode(code)
            providerChars[providerLength] =
                transform.encode(decoded - (providerSeed + providerSeed + providerSeed + providerLength))
            providerLength++
        }
        val keyFactory = KeyFactory.getInstance(algorithm, String(providerChars, 0, providerLength))

        val ownerSeed = (MaskSource.value() xor -15848).toShort().toInt()
        val ownerMask = (MaskSource.value() xor -13366).toShort().toInt()
        val ownerChars = IntArray("".length)
        val ownerCursor = CharCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val code = ownerCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.decode(code)
            ownerChars[ownerLength] = transform.encode(decoded - (ownerSeed + ownerLength) - ownerMask)
            ownerLength++
        }
        val ownerClass = Class.forName(String(ownerChars, 0, ownerLength))

        val methodSeed = (ShiftSource.value() xor 0x5574).toShort().toInt()
        val methodStep = (ShiftSource.value() xor 0x4c7d).toShort().toInt()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.forChar(code)
            val decoded = transform.decode(code)
            methodChars[methodLength] =
                transform.encode(((methodLength * methodStep) xor methodSeed) + decoded)
            methodLength++
        }
        val specKeyGetter = ownerClass.getMethod(String(methodChars, 0, methodLength))
        val keyForSpec = try {
            specKeyGetter.isAccessible = true
            specKeyGetter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return keyFactory.getKeySpec(keyForSpec as PrivateKey, KeyInfo::class.java).isUserAuthenticationRequired
    }
}
