package com.dramevik.common.capturesdk.core.engine.provider

import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.KeyedDecoder
import codec.MaskSource
import codec.MaskedStringDecoder
import codec.NameDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.codec.StringDecoder
import codec.TextDecoder
import java.lang.reflect.InvocationTargetException
import morpho.urt.msc.mscengine.MSCEngine

internal class DocumentMSCEngineProvider : MSCEngineProvider {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun provideEngine(loadNativeLibraries: Boolean): MSCEngine {
        if (loadNativeLibraries) {
            loadNativeLibraries()
        }
        MSCEngine.getInstance()?.Close()
        return MSCEngine.getInstance()
    }

    // Each step calls a static method through reflection; class, parameter type, method name
    // and argument are all decoded at runtime.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun loadNativeLibraries() {
        val firstArgumentSeed = SeedSource.get()
        val firstArgumentKey = (firstArgumentSeed xor -20898).toShort()
        val firstArgumentCodes = IntArray("".length)
        val firstArgumentCursor = CharCursor("")
        var firstArgumentLength = 0
        while (firstArgumentCursor.hasNext()) {
            val code = firstArgumentCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val tableKey = KeyedDecoder.table[firstArgumentLength % KeyedDecoder.table.size]
            val doubledKey = firstArgumentKey + firstArgumentKey
            firstArgumentCodes[firstArgumentLength] =
                transform.encode((tableKey.toInt() xor (doubledKey + firstArgumentLength)) + decoded)
            firstArgumentLength++
        }
        val firstArgument = String(firstArgumentCodes, 0, firstArgumentLength)

        val firstClassKey = (SaltSource.get() xor 0x5234).toShort()
        val firstClassStep = (SaltSource.get() xor 0x28b8).toShort()
        val firstClassCodes = IntArray("".length)
        val firstClassCursor = CharCursor("")
        var firstClassLength = 0
        while (firstClassCursor.hasNext()) {
            val code = firstClassCursor.next()
            val transform = CharTransform.of(code)
            firstClassCodes[firstClassLength] = transform.encode(
                transform.decode(code) - ((firstClassLength * firstClassStep) xor firstClassKey.toInt())
            )
            firstClassLength++
        }
        val cls = Class.forName(String(firstClassCodes, 0, firstClassLength))
        val paramKey1 = (NonceSource.get() xor 0x384d).toShort()
        val paramKey2 = (NonceSource.get() xor 0x66e7).toShort()
        val param = Class.forName(TextDecoder.decode("", paramKey1, paramKey2))
        val methodKey1 = (SeedSource.get() xor -0x1a1c).toShort()
        val methodKey2 = (SeedSource.get() xor -22930).toShort()
        val m = cls.getDeclaredMethod(
            NameDecoder.decode("", methodKey1, methodKey2),
            param,
        )

        try {
            m.isAccessible = true
            m.invoke(null, firstArgument)
        } catch (invocationTargetException: InvocationTargetException) {
            throw invocationTargetException.cause!!
        }

        val secondArgumentKey1 = (SeedSource.get() xor -17617).toShort()
        val secondArgumentKey2 = (SeedSource.get() xor -8917).toShort()
        val secondArgument = MaskedStringDecoder.decode("", secondArgumentKey1, secondArgumentKey2)
        val clsData = Class.forName(
            ClassNameDecoder.decode("", (MaskSource.get() xor 0x3d9c).toShort()),
        )
        val strClass = Class.forName(
            TextDecoder.decode("", (MaskSource.get() xor 0x3e1a).toShort()),
        )
        val md = clsData.getDeclaredMethod(
            KeyedDecoder.decode("", (ShiftSource.get() xor -0x4f09).toShort()),
            strClass,
        )

        try {
            md.isAccessible = true
            md.invoke(null, secondArgument)
        } catch (i: InvocationTargetException) {
            throw i.cause!!
        }

        val libNameKey1 = (SeedSource.get() xor -32190).toShort()
        val libNameKey2 = (SeedSource.get() xor -19266).toShort()
        val libName = StringDecoder.decode("", libNameKey1, libNameKey2)

        val thirdClassKey = (OffsetSource.get() xor 0x542).toShort()
        val thirdClassStep = (OffsetSource.get() xor 0x1d28).toShort()
        val thirdClassCodes = IntArray("".length)
        val thirdClassCursor = CharCursor("")
        var thirdClassLength = 0
        while (thirdClassCursor.hasNext()) {
            val code = thirdClassCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val shifted = thirdClassLength * thirdClassStep
            thirdClassCodes[thirdClassLength] = transform.encode((shifted xor thirdClassKey.toInt()) + decoded)
            thirdClassLength++
        }
        val cls2 = Class.forName(String(thirdClassCodes, 0, thirdClassLength))

        val thirdParamOffset = (SaltSource.get() xor 0x1973).toShort()
        val thirdParamShift = (SaltSource.get() xor 0x7089).toShort()
        val thirdParamCodes = IntArray("".length)
        val thirdParamCursor = CharCursor("")
        var thirdParamLength = 0
        while (thirdParamCursor.hasNext()) {
            val code = thirdParamCursor.next()
            val transform = CharTransform.of(code)
            thirdParamCodes[thirdParamLength] =
                transform.encode(thirdParamOffset + thirdParamLength + transform.decode(code) - thirdParamShift)
            thirdParamLength++
        }
        val thirdParam = Class.forName(String(thirdParamCodes, 0, thirdParamLength))
        val md2 = cls2.getDeclaredMethod(
            KeyedDecoder.unscramble("", (MaskSource.get() xor 0x4298).toShort()),
            thirdParam,
        )

        try {
            md2.isAccessible = true
            md2.invoke(null, libName)
        } catch (i: InvocationTargetException) {
            throw i.cause!!
        }
    }
}
