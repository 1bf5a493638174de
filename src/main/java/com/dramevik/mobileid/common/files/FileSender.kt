package com.dramevik.mobileid.common.files

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File
import java.lang.reflect.InvocationTargetException

import decoding.ActivityLaunchHelper
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyTable
import decoding.SeedProviderAlpha
import decoding.SeedProviderBeta
import decoding.SeedProviderDelta
import decoding.SeedProviderEpsilon
import decoding.SeedProviderGamma
import decoding.SeedProviderZeta
import decoding.StringDecoderAlpha
import decoding.StringDecoderBeta
import decoding.StringDecoderDelta
import decoding.StringDecoderGamma

object FileSender {

    const val FILE_PROVIDER_NAME = ""

    fun startShareIntent(context: Context, file: File, fileType: String) {
        // class and member names below are decoded at runtime
        val contextOwnerKey = (SeedProviderBeta.value() xor -500).toShort()
        val encodedContextOwner = ""
        val contextOwnerCodePoints = IntArray(encodedContextOwner.length)
        val contextOwnerReader = CodePointReader(encodedContextOwner)
        var contextOwnerLength = 0
        while (contextOwnerReader.hasNext()) {
            val codePoint = contextOwnerReader.next()
            val mapper = CodePointMapper.of(codePoint)
            contextOwnerCodePoints[contextOwnerLength] =
                mapper.fromValue(mapper.toValue(codePoint) - (contextOwnerKey + contextOwnerKey + contextOwnerLength))
            contextOwnerLength++
        }
        val contextGetterOwner = Class.forName(String(contextOwnerCodePoints, 0, contextOwnerLength))
        val contextGetter = contextGetterOwner.getMethod(
            StringDecoderAlpha.decodeWithKeys(
                "",
                (SeedProviderGamma.value() xor 0xffff9da5.toInt()).toShort(),
                (SeedProviderGamma.value() xor -25024).toShort()
            )
        )
        val fileContext = try {
            contextGetter.isAccessible = true
            contextGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Context

        val prefixOwnerKey = (SeedProviderDelta.value() xor 0x1ab6).toShort()
        val encodedPrefixOwner = ""
        val prefixOwnerCodePoints = IntArray(encodedPrefixOwner.length)
        val prefixOwnerReader = CodePointReader(encodedPrefixOwner)
        var prefixOwnerLength = 0
        while (prefixOwnerReader.hasNext()) {
            val codePoint = prefixOwnerReader.next()
            val mapper = CodePointMapper.of(codePoint)
            prefixOwnerCodePoints[prefixOwnerLength] =
                mapper.fromValue((prefixOwnerKey.toInt() xor prefixOwnerLength) + mapper.toValue(codePoint))
            prefixOwnerLength++
        }
        val prefixGetterOwner = Class.forName(String(prefixOwnerCodePoints, 0, prefixOwnerLength))
        val prefixGetter = prefixGetterOwner.getMethod(
            StringDecoderBeta.decodeWithKeys(
                "",
                (SeedProviderBeta.value() xor 0xffffce98.toInt()).toShort(),
                (SeedProviderBeta.value() xor -4903).toShort()
            )
        )
        val authorityPrefix = try {
            prefixGetter.isAccessible = true
            prefixGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String

        // generate uri for file
        val uri = FileProvider.getUriForFile(
            fileContext,
            authorityPrefix + StringDecoderAlpha.decode("", (SeedProviderEpsilon.value() xor 0x64d2).toShort()),
            file
        )
        // create intent to share file
        val intent = Intent(
            StringDecoderGamma.decodeWithKeys(
                "",
                (SeedProviderBeta.value() xor 0xffffcd93.toInt()).toShort(),
                (SeedProviderBeta.value() xor -19894).toShort()
            )
        )
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(uri, fileType)
        intent.putExtra(StringDecoderBeta.decode("", (SeedProviderEpsilon.value() xor 0x1b24).toShort()), uri)
        ActivityLaunchHelper.prepare()

        // hand the intent over through the given context
        val intentOwnerKey = (SeedProviderDelta.value() xor 0x40d).toShort()
        val intentOwnerIndexKey = (SeedProviderDelta.value() xor 0x4b7d).toShort()
        val encodedIntentOwner = ""
        val intentOwnerCodePoints = IntArray(encodedIntentOwner.length)
        val intentOwnerReader = CodePointReader(encodedIntentOwner)
        var intentOwnerLength = 0
        while (intentOwnerReader.hasNext()) {
            val codePoint = intentOwnerReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val tableKey = KeyTable.KEYS[intentOwnerLength % KeyTable.KEYS.size].toInt()
            intentOwnerCodePoints[intentOwnerLength] = mapper.fromValue(
                (tableKey xor (intentOwnerKey + intentOwnerKey + intentOwnerLength * intentOwnerIndexKey)) +
                    mapper.toValue(codePoint)
            )
            intentOwnerLength++
        }
        val intentMethodOwner = Class.forName(String(intentOwnerCodePoints, 0, intentOwnerLength))
        val intentParameterType = Class.forName(
            StringDecoderDelta.decode("", (SeedProviderEpsilon.value() xor 0x1737).toShort())
        )
        val intentMethod = intentMethodOwner.getMethod(
            KeyTable.decode("", (SeedProviderZeta.value() xor -32023).toShort()),
            intentParameterType
        )
        try {
            intentMethod.isAccessible = true
            intentMethod.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
