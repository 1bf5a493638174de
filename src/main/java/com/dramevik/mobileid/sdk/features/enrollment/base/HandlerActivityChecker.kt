package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import codec.ActionNameDecoder
import codec.CharCodec
import app.codec.ClassNameDecoder
import codec.CodePointCursor
import codec.KeySeed
import codec.KeyTableDecoder
import codec.MaskSeed
import codec.MethodNameDecoder
import codec.MixSeed
import codec.PadSeed
import codec.SaltSeed
import codec.ShiftSeed
import codec.TweakSeed
import codec.TypeNameDecoder
import java.lang.reflect.InvocationTargetException

internal class HandlerActivityChecker(internal val context: Context) {

    fun hasHandlerActivity(): Boolean {
        val uri = targetUri
        val actionSeed = KeySeed.value()
        val intent = Intent(
            ActionNameDecoder.decode(
                "",
                (((-27422).inv() and actionSeed) or (actionSeed.inv() and 0x6b1d.inv())).toShort()
            ),
            uri
        )

        // Obtains the package manager through a reflective getter on the context.
        val contextSeed = MaskSeed.value()
        val contextBase = ((contextSeed or 0x566f) and (contextSeed.inv() or 22127.inv())).toShort().toInt()
        val contextStepSeed = MaskSeed.value()
        val contextStep = ((contextStepSeed or 0x7d) and (contextStepSeed.inv() or 125.inv())).toShort().toInt()
        val contextClassName = IntArray("".length)
        val contextCursor = CodePointCursor("")
        var contextLength = 0
        while (contextCursor.hasNext()) {
            val codePoint = contextCursor.next()
            val charCodec = CharCodec.forCodePoint(codePoint)
            contextClassName[contextLength] =
                charCodec.encode(charCodec.decode(codePoint) - ((contextLength * contextStep) xor contextBase))
            contextLength++
        }
        val contextClass = Class.forName(String(contextClassName, 0, contextLength))
        val getterParams = arrayOf<Class<*>>()
        val getterArgs = arrayOf<Any?>()
        val getterSeed = SaltSeed.value()
        val getterStepSeed = SaltSeed.value()
        val getter = contextClass.getMethod(
            MethodNameDecoder.decode(
                "",
                ((25802.inv() and getterSeed) or (getterSeed.inv() and 0x64ca)).toShort(),
                ((getterStepSeed or 0x643d) and (getterStepSeed.inv() or 25661.inv())).toShort()
            ),
            *getterParams
        )
        val managerResult = try {
            getter.isAccessible = true
            getter.invoke(context, *getterArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = managerResult as PackageManager

        // Queries the package manager reflectively for components handling the intent.
        val managerBase = (ShiftSeed.value() xor 0x1a72).toShort()
        val managerStepSeed = ShiftSeed.value()
        val managerClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                managerBase,
                ((managerStepSeed or 0x48d7) and (managerStepSeed.inv() or 18647.inv())).toShort()
            )
        )
        val queryParams = arrayOfNulls<Class<*>>(2)
        val intentSeed = PadSeed.value()
        val intentBase =
            ((intentSeed or 0xffffa4cd.toInt()) and (intentSeed.inv() or (-23347).inv())).toShort().toInt()
        val intentStep = (PadSeed.value() xor 0xffffd69f.toInt()).toShort().toInt()
        val intentClassName = IntArray("".length)
        val intentCursor = CodePointCursor("")
        var intentLength = 0
        while (intentCursor.hasNext()) {
            val codePoint = intentCursor.next()
            val charCodec = CharCodec.forCodePoint(codePoint)
            val shifted = (intentBase and intentLength) + (intentBase or intentLength) + charCodec.decode(codePoint)
            intentClassName[intentLength] = charCodec.encode((shifted and intentStep) + (shifted or intentStep))
            var carry = 1
            while (carry != 0) {
                val sum = intentLength xor carry
                carry = (intentLength and carry) shl 1
                intentLength = sum
            }
        }
        queryParams[0] = Class.forName(String(intentClassName, 0, intentLength))
        queryParams[1] = Int::class.javaPrimitiveType
        val queryArgs = arrayOf<Any?>(intent, 0)
        val queryKeySeed = ShiftSeed.value()
        val queryBase = ((27607.inv() and queryKeySeed) or (queryKeySeed.inv() and 0x6bd7)).toShort().toInt()
        val queryName = IntArray("".length)
        val queryCursor = CodePointCursor("")
        var queryLength = 0
        while (queryCursor.hasNext()) {
            val codePoint = queryCursor.next()
            val charCodec = CharCodec.forCodePoint(codePoint)
            val decoded = charCodec.decode(codePoint)
            val tableKey = KeyTableDecoder.KEY_TABLE[queryLength % KeyTableDecoder.KEY_TABLE.size].toInt()
            var offset = queryBase
            var addend = queryLength
            while (addend != 0) {
                val sum = offset xor addend
                addend = (offset and addend) shl 1
                offset = sum
            }
            queryName[queryLength] = charCodec.encode(decoded - (tableKey xor offset))
            queryLength++
        }
        val queryMethod = managerClass.getMethod(String(queryName, 0, queryLength), *queryParams)
        val queryResult = try {
            queryMethod.isAccessible = true
            queryMethod.invoke(manager, *queryArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        @Suppress("UNCHECKED_CAST")
        val resolvedInfos = queryResult as List<ResolveInfo>

        for (info in resolvedInfos) {
            val serviceIntent = Intent()
            val serviceActionSeed = KeySeed.value()
            serviceIntent.setAction(
                KeyTableDecoder.decode(
                    "",
                    ((serviceActionSeed or 0xffffc890.toInt()) and (serviceActionSeed.inv() or (-14192).inv())).toShort()
                )
            )
            serviceIntent.setPackage(info.activityInfo.packageName)

            // Resolves the intent against the candidate package reflectively.
            val serviceManagerSeed = MixSeed.value()
            val serviceManagerClass = Class.forName(
                TypeNameDecoder.decode(
                    "",
                    ((serviceManagerSeed or 0x2cda) and (serviceManagerSeed.inv() or 11482.inv())).toShort(),
                    (MixSeed.value() xor 0x7515).toShort()
                )
            )
            val resolveParams = arrayOfNulls<Class<*>>(2)
            val serviceIntentSeed = TweakSeed.value()
            val serviceIntentBase =
                (((-13166).inv() and serviceIntentSeed) or (serviceIntentSeed.inv() and 0x336d.inv())).toShort().toInt()
            val serviceIntentStepSeed = TweakSeed.value()
            val serviceIntentStep =
                (((-8794).inv() and serviceIntentStepSeed) or (serviceIntentStepSeed.inv() and 0x2259.inv())).toShort().toInt()
            val serviceIntentClassName = IntArray("".length)
            val serviceIntentCursor = CodePointCursor("")
            var serviceIntentLength = 0
            while (serviceIntentCursor.hasNext()) {
                val codePoint = serviceIntentCursor.next()
                val charCodec = CharCodec.forCodePoint(codePoint)
                val decoded = charCodec.decode(codePoint)
                val scaled = serviceIntentLength * serviceIntentStep
                serviceIntentClassName[serviceIntentLength] =
                    charCodec.encode(((serviceIntentBase.inv() and scaled) or (scaled.inv() and serviceIntentBase)) + decoded)
                var carry = 1
                while (carry != 0) {
                    val sum = serviceIntentLength xor carry
                    carry = (serviceIntentLength and carry) shl 1
                    serviceIntentLength = sum
                }
            }
            resolveParams[0] = Class.forName(String(serviceIntentClassName, 0, serviceIntentLength))
            resolveParams[1] = Int::class.javaPrimitiveType
            val resolveArgs = arrayOf<Any?>(serviceIntent, 0)
            val resolveSeed = KeySeed.value()
            val resolveBase =
                ((resolveSeed or 0xffffa8d9.toInt()) and (resolveSeed.inv() or (-22311).inv())).toShort().toInt()
            val resolveStepSeed = KeySeed.value()
            val resolveStep =
                (((-13617).inv() and resolveStepSeed) or (resolveStepSeed.inv() and 0x3530.inv())).toShort().toInt()
            val resolveName = IntArray("".length)
            val resolveCursor = CodePointCursor("")
            var resolveLength = 0
            while (resolveCursor.hasNext()) {
                val codePoint = resolveCursor.next()
                val charCodec = CharCodec.forCodePoint(codePoint)
                val decoded = charCodec.decode(codePoint)
                var offset = resolveBase
                var addend = resolveLength
                while (addend != 0) {
                    val sum = offset xor addend
                    addend = (offset and addend) shl 1
                    offset = sum
                }
                resolveName[resolveLength] = charCodec.encode(offset + decoded - resolveStep)
                var carry = 1
                while (carry != 0) {
                    val sum = resolveLength xor carry
                    carry = (resolveLength and carry) shl 1
                    resolveLength = sum
                }
            }
            val resolveMethod = serviceManagerClass.getMethod(String(resolveName, 0, resolveLength), *resolveParams)
            val resolveResult = try {
                resolveMethod.isAccessible = true
                resolveMethod.invoke(manager, *resolveArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (resolveResult as ResolveInfo? != null) {
                return true
            }
        }
        return false
    }

    companion object {
        val targetUri: Uri = Uri.parse("")
    }
}
