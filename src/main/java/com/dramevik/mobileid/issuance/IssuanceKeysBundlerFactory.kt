package com.dramevik.mobileid.issuance

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import app.codec.KeyTable
import app.codec.RandomSource
import codec.SeedProvider
import app.codec.StringDecoder
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import org.koin.core.definition.Definition
import java.lang.reflect.InvocationTargetException

internal val IssuanceKeysBundlerFactory: Definition<IssuanceKeysBundler>
    get() = { _ ->
        val mobileIdKeyStore = get<MobileIdKeyStore>()
        val deviceInfo = get<DeviceInfo>()
        val pushTokenProvider = get<PushTokenProvider>()

        // The bundler class and its constructor parameter types are resolved reflectively from encoded names
        val bundlerClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (SeedProvider.seed() xor 0x283d).toShort(),
                (SeedProvider.seed() xor 0x51cd).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(KeyTable.decode("", (SeedProvider.seed() xor 0xc58).toShort()))
        parameterTypes[1] = Class.forName(StringDecoder.decode("", (RandomSource.seed() xor 0xffffc0e3.toInt()).toShort()))
        val base = (RandomSource.seed() xor 0xffff9c1d.toInt()).toShort()
        val step = (RandomSource.seed() xor 0xffff989c.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val transform = CharTransform.forCodePoint(codePoint)
            val value = transform.toValue(codePoint)
            val key = KeyTable.keys[length % KeyTable.keys.size]
            val mask = base + base + length * step
            codePoints[length] = transform.fromValue((key.toInt() xor mask) + value)
            length++
        }
        parameterTypes[2] = Class.forName(String(codePoints, 0, length))

        val constructor = bundlerClass.getConstructor(*parameterTypes)
        val bundler = try {
            constructor.isAccessible = true
            constructor.newInstance(mobileIdKeyStore, deviceInfo, pushTokenProvider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        bundler as IssuanceKeysBundler
    }
