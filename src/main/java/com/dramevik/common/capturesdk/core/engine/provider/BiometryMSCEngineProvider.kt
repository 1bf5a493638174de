package com.dramevik.common.capturesdk.core.engine.provider

import java.lang.reflect.InvocationTargetException

import decoding.ArgumentDecoder
import decoding.CharCodec
import decoding.CharCursor
import decoding.ClassNameDecoder
import decoding.ClassNameSeedSource
import decoding.IntSeedSource
import decoding.KeySeedSource
import decoding.MaskSeedSource
import decoding.MemberNameDecoder
import decoding.MethodNameDecoder
import decoding.OffsetSeedSource
import decoding.ReflectSeedSource
import decoding.ShortTable
import decoding.StringDecoder
import decoding.TextDecoder
import decoding.TypeNameDecoder

import morpho.urt.msc.models.RTBuffer
import morpho.urt.msc.mscengine.MSCEngine

class BiometryMSCEngineProvider : MSCEngineProvider {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun provideEngine(loadNative: Boolean): MSCEngine {
        if (loadNative) {
            loadNativeLibraries()
        }

        // If MSCEngine already exists, close it first
        if (MSCEngine.getInstance() != null) {
            MSCEngine.getInstance().Close()
        }
        return MSCEngine.getInstance()
    }

    override fun initEngine(proto: Int, pid: Int, pcbid: Int, processingMode: Int, callback: (Int, String) -> Unit, controlMask: Int, controlValue: String, data: Array<RTBuffer>) = super.initEngine(proto, pid, pcbid, processingMode, callback, controlMask, controlValue, data)

    // Performs four reflective static calls whose class, method, parameter type and argument are decoded at runtime
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun loadNativeLibraries() {
        // First call
        val firstArgument = ArgumentDecoder.decode(
            "",
            (KeySeedSource.current() xor 0x2f84).toShort(),
            (KeySeedSource.current() xor 0x16ba).toShort()
        )

        val firstClassKey = (ClassNameSeedSource.current() xor 0x470d).toShort()
        val firstClassStep = (ClassNameSeedSource.current() xor 0x1386).toShort()
        val firstClassCodes = IntArray("".length)
        val firstClassCursor = CharCursor("")
        var firstClassLength = 0
        while (firstClassCursor.hasNext()) {
            val point = firstClassCursor.next()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            firstClassCodes[firstClassLength] =
                codec.fromCode(((firstClassLength * firstClassStep) xor firstClassKey.toInt()) + code)
            firstClassLength++
        }
        val firstClass = Class.forName(String(firstClassCodes, 0, firstClassLength))

        val firstParameterKey = (IntSeedSource.current() xor -25614).toShort()
        val firstParameterOffset = (IntSeedSource.current() xor -1817).toShort()
        val firstParameterCodes = IntArray("".length)
        val firstParameterCursor = CharCursor("")
        var firstParameterLength = 0
        while (firstParameterCursor.hasNext()) {
            val point = firstParameterCursor.next()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            firstParameterCodes[firstParameterLength] =
                codec.fromCode(firstParameterKey + firstParameterLength + code - firstParameterOffset)
            firstParameterLength++
        }
        val firstParameterType = Class.forName(String(firstParameterCodes, 0, firstParameterLength))

        val firstMethod = firstClass.getDeclaredMethod(
            MethodNameDecoder.decode(
                "",
                (OffsetSeedSource.current() xor 0x6d7).toShort(),
                (OffsetSeedSource.current() xor 0x248f).toShort()
            ),
            firstParameterType
        )
        try {
            firstMethod.isAccessible = true
            firstMethod.invoke(null, firstArgument)
        } catch (invocationTargetException: InvocationTargetException) {
            // Throw the nested cause like a normal Exception
            throw invocationTargetException.cause!!
        }

        // Second call
        val secondArgument = StringDecoder.decode("", (OffsetSeedSource.current() xor 0x5ca0).toShort())

        val secondClassKey = (MaskSeedSource.current() xor -6960).toShort()
        val secondClassCodes = IntArray("".length)
        val secondClassCursor = CharCursor("")
        var secondClassLength = 0
        while (secondClassCursor.hasNext()) {
            val point = secondClassCursor.next()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            secondClassCodes[secondClassLength] =
                codec.fromCode((secondClassKey.toInt() xor secondClassLength) + code)
            secondClassLength++
        }
        val secondClass = Class.forName(String(secondClassCodes, 0, secondClassLength))

        val secondParameterKey = (ClassNameSeedSource.current() xor 0x7ae3).toShort()
        val secondParameterCodes = IntArray("".length)
        val secondParameterCursor = CharCursor("")
        var secondParameterLength = 0
        while (secondParameterCursor.hasNext()) {
            val point = secondParameterCursor.next()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            val tableValue = ShortTable.values[secondParameterLength % ShortTable.values.size]
            secondParameterCodes[secondParameterLength] =
                codec.fromCode(code - (tableValue.toInt() xor (secondParameterKey + secondParameterLength)))
            secondParameterLength++
        }
        val secondParameterType = Class.forName(String(secondParameterCodes, 0, secondParameterLength))

        val secondMethodKey = (MaskSeedSource.current() xor -11861).toShort()
        val secondMethodCodes = IntArray("".length)
        val secondMethodCursor = CharCursor("")
        var secondMethodLength = 0
        while (secondMethodCursor.hasNext()) {
            val point = secondMethodCursor.next()
            val codec = CharCodec.forChar(point)
            secondMethodCodes[secondMethodLength] =
                codec.fromCode(codec.toCode(point) - (secondMethodKey + secondMethodLength))
            secondMethodLength++
        }
        val secondMethod = secondClass.getDeclaredMethod(
            String(secondMethodCodes, 0, secondMethodLength),
            secondParameterType
        )
        try {
            secondMethod.isAccessible = true
            secondMethod.invoke(null, secondArgument)
        } catch (invocationTargetException: InvocationTargetException) {
            // Throw the nested cause like a normal Exception
            throw invocationTargetException.cause!!
        }

        // Third call
        val thirdArgument = TextDecoder.decode("", (ReflectSeedSource.current() xor 0x7c32).toShort())
        val thirdClass = Class.forName(ClassNameDecoder.decode("", (OffsetSeedSource.current() xor 0x15f5).toShort()))

        val thirdParameterKey = (OffsetSeedSource.current() xor 0x3413).toShort()
        val thirdParameterCodes = IntArray("".length)
        val thirdParameterCursor = CharCursor("")
        var thirdParameterLength = 0
        while (thirdParameterCursor.hasNext()) {
            val point = thirdParameterCursor.next()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            thirdParameterCodes[thirdParameterLength] =
                codec.fromCode(thirdParameterKey * 3 + thirdParameterLength + code)
            thirdParameterLength++
        }
        val thirdParameterType = Class.forName(String(thirdParameterCodes, 0, thirdParameterLength))

        val thirdMethod = thirdClass.getDeclaredMethod(
            MemberNameDecoder.decode("", (ClassNameSeedSource.current() xor 0x6e47).toShort()),
            thirdParameterType
        )
        try {
            thirdMethod.isAccessible = true
            thirdMethod.invoke(null, thirdArgument)
        } catch (invocationTargetException: InvocationTargetException) {
            // Throw the nested cause like a normal Exception
            throw invocationTargetException.cause!!
        }

        // Fourth call
        val fourthArgumentKey = (KeySeedSource.current() xor 0x30bd).toShort()
        val fourthArgumentStep = (KeySeedSource.current() xor 0x280d).toShort()
        val fourthArgumentCodes = IntArray("".length)
        val fourthArgumentCursor = CharCursor("")
        var fourthArgumentLength = 0
        while (fourthArgumentCursor.hasNext()) {
            val point = fourthArgumentCursor.next()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            val tableValue = ShortTable.values[fourthArgumentLength % ShortTable.values.size]
            fourthArgumentCodes[fourthArgumentLength] = codec.fromCode(
                (tableValue.toInt() xor (fourthArgumentKey * 2 + fourthArgumentLength * fourthArgumentStep)) + code
            )
            fourthArgumentLength++
        }
        val fourthArgument = String(fourthArgumentCodes, 0, fourthArgumentLength)

        val fourthClass = Class.forName(
            TypeNameDecoder.decode(
                "",
                (IntSeedSource.current() xor -28232).toShort(),
                (IntSeedSource.current() xor -32347).toShort()
            )
        )

        val fourthParameterKey = (ClassNameSeedSource.current() xor 0x6a3b).toShort()
        val fourthParameterCodes = IntArray("".length)
        val fourthParameterCursor = CharCursor("")
        var fourthParameterLength = 0
        while (fourthParameterCursor.hasNext()) {
            val point = fourthParameterCursor.next()
            val codec = CharCodec.forChar(point)
            fourthParameterCodes[fourthParameterLength] =
                codec.fromCode(codec.toCode(point) - (fourthParameterKey.toInt() xor fourthParameterLength))
            fourthParameterLength++
        }
        val fourthParameterType = Class.forName(String(fourthParameterCodes, 0, fourthParameterLength))

        val fourthMethodOffset = (ReflectSeedSource.current() xor 0x20f2).toShort()
        val fourthMethodStep = (ReflectSeedSource.current() xor 0x4375).toShort()
        val fourthMethodCodes = IntArray("".length)
        val fourthMethodCursor = CharCursor("")
        var fourthMethodLength = 0
        while (fourthMethodCursor.hasNext()) {
            val point = fourthMethodCursor.next()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            val tableValue = ShortTable.values[fourthMethodLength % ShortTable.values.size]
            fourthMethodCodes[fourthMethodLength] = codec.fromCode(
                code - (tableValue.toInt() xor (fourthMethodLength * fourthMethodStep + fourthMethodOffset))
            )
            fourthMethodLength++
        }
        val fourthMethod = fourthClass.getDeclaredMethod(
            String(fourthMethodCodes, 0, fourthMethodLength),
            fourthParameterType
        )
        try {
            fourthMethod.isAccessible = true
            fourthMethod.invoke(null, fourthArgument)
        } catch (invocationTargetException: InvocationTargetException) {
            // Throw the nested cause like a normal Exception
            throw invocationTargetException.cause!!
        }
    }
}
