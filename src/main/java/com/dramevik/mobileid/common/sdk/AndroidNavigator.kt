package com.dramevik.mobileid.common.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.codec.ActivityGate
import app.codec.CharCursor
import app.codec.CharTransform
import app.codec.EntropySource
import app.codec.KeyTable
import app.codec.NameDecoder
import app.codec.NoiseSource
import app.codec.RandomSource
import app.codec.SeedGenerator
import app.codec.SeedProvider
import app.codec.SeedSource
import app.codec.StringDecoder
import app.codec.TextUtil
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import java.lang.reflect.InvocationTargetException

internal class AndroidNavigator(
    private val context: Context
) : Navigator {

    private val log: Logger by LoggerFactory()

    override fun finishCurrent() {
        if (context is Activity) {
            context.finish()
        }
    }

    override fun navigate(destination: Class<*>) {
        log.d("Navigate to ${destination.simpleName}")
        val intent = Intent(context, destination)
        ActivityGate.check()
        startActivity(intent)
    }

    override fun navigate(destination: String) {
        log.d("Navigate to $destination")
        val intent = Intent().setClassName(context, destination)
        ActivityGate.check()
        startActivity(intent)
    }

    override fun navigate(destination: Class<*>, buildBundle: Bundle.() -> Unit) {
        log.d("Navigate to ${destination.simpleName} with params")
        val bundle = Bundle()
        bundle.buildBundle()
        val intent = Intent(context, destination).putExtras(bundle)
        ActivityGate.check()
        startActivity(intent)
    }

    override fun navigate(
        destination: Class<*>,
        buildBundle: Bundle.() -> Unit,
        extras: Intent.() -> Unit
    ) {
        log.d("Navigate to ${destination.simpleName} with params")
        val bundle = Bundle()
        bundle.buildBundle()
        val intent = Intent(context, destination)
            .putExtras(bundle)
            .apply(extras)
        ActivityGate.check()
        startActivity(intent)
    }

    private fun startActivity(intent: Intent) {
        (context as? Activity) ?: intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ActivityGate.check()
        // The target class, parameter class and method name are decoded before the reflective call
        val classSeed = RandomSource.value()
        val classKey = ((26024.inv() and classSeed) or (classSeed.inv() and 0x65a8)).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val point = classCursor.next()
            val transform = CharTransform.of(point)
            classCodes[classLength] = transform.fromCode(
                transform.toCode(point) - ((classKey.toInt() and classLength) + (classKey.toInt() or classLength))
            )
            classLength = (classLength and 1) + (classLength or 1)
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))
        val paramSeed = SeedGenerator.value()
        val paramKey = (((-8300).inv() and paramSeed) or (paramSeed.inv() and 0x206b.inv())).toShort()
        val paramCodes = IntArray("".length)
        val paramCursor = CharCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val point = paramCursor.next()
            val transform = CharTransform.of(point)
            var code = transform.toCode(point)
            var sum = paramKey + paramKey
            var addend = paramKey.toInt()
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            var offset = paramLength
            while (offset != 0) {
                val partial = sum xor offset
                offset = (sum and offset) shl 1
                sum = partial
            }
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            paramCodes[paramLength] = transform.fromCode(sum)
            paramLength++
        }
        val parameterClass = Class.forName(String(paramCodes, 0, paramLength))
        val method = targetClass.getMethod(KeyTable.decode("", (RandomSource.value() xor 0x2df1).toShort()), parameterClass)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun navigate(uri: Uri) {
        val messageSeed = SeedGenerator.value()
        log.d("${TextUtil.decode("", (((-30232).inv() and messageSeed) or (messageSeed.inv() and 0x7617.inv())).toShort())}$uri")
        val actionSeed = SeedProvider.value()
        val action = StringDecoder.decodeWithKeys(
            "",
            (((-3243).inv() and actionSeed) or (actionSeed.inv() and 0xcaa.inv())).toShort(),
            (SeedProvider.value() xor 0xffffae62.toInt()).toShort()
        )
        try {
            val intent = Intent(action, uri)
            ActivityGate.check()
            // The target class, parameter class and method name are decoded before the reflective call
            val offsetSeed = EntropySource.value()
            val offsetKey = ((offsetSeed or 0x308e) and (offsetSeed.inv() or 12430.inv())).toShort()
            val stepSeed = EntropySource.value()
            val stepKey = ((stepSeed or 0x5e6) and (stepSeed.inv() or 1510.inv())).toShort()
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val point = classCursor.next()
                val transform = CharTransform.of(point)
                val code = transform.toCode(point)
                val tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.size]
                val step = classLength * stepKey
                classCodes[classLength] = transform.fromCode(
                    code - (tableKey.toInt() xor ((step and offsetKey.toInt()) + (step or offsetKey.toInt())))
                )
                var carry = 1
                while (carry != 0) {
                    val partial = classLength xor carry
                    carry = (classLength and carry) shl 1
                    classLength = partial
                }
            }
            val targetClass = Class.forName(String(classCodes, 0, classLength))
            val baseSeed = SeedProvider.value()
            val baseKey = (((-31985).inv() and baseSeed) or (baseSeed.inv() and 0x7cf0.inv())).toShort()
            val shiftSeed = SeedProvider.value()
            val shiftKey = ((shiftSeed or 0xfffff6c0.toInt()) and (shiftSeed.inv() or (-2368).inv())).toShort()
            val paramCodes = IntArray("".length)
            val paramCursor = CharCursor("")
            var paramLength = 0
            while (paramCursor.hasNext()) {
                val point = paramCursor.next()
                val transform = CharTransform.of(point)
                val code = transform.toCode(point)
                var sum = baseKey.toInt()
                var addend = paramLength
                while (addend != 0) {
                    val partial = sum xor addend
                    addend = (sum and addend) shl 1
                    sum = partial
                }
                paramCodes[paramLength] = transform.fromCode(code - sum + shiftKey)
                paramLength = (paramLength and 1) + (paramLength or 1)
            }
            val parameterClass = Class.forName(String(paramCodes, 0, paramLength))
            val methodName = NameDecoder.decode(
                "",
                (SeedSource.value() xor 0xffffc1ca.toInt()).toShort(),
                (SeedSource.value() xor 0xffffae49.toInt()).toShort()
            )
            val method = targetClass.getMethod(methodName, parameterClass)
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: ActivityNotFoundException) {
            val errorSeed = NoiseSource.value()
            log.e(StringDecoder.decodeWithKey("", ((errorSeed or 0x209) and (errorSeed.inv() or 521.inv())).toShort()), e)
        }

    }

}
