package com.dramevik.mobileid.common.sdk

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import codec.CharCursor
import codec.CharMapper
import codec.CounterSeed
import codec.KeyDecoder
import codec.MaskDecoder
import codec.MixSeed
import codec.PairDecoder
import codec.RotatingSeed
import codec.ShiftDecoder
import codec.StaticSeed
import codec.TableDecoder
import codec.TableSeed
import codec.XorDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import java.lang.reflect.InvocationTargetException

class AndroidAttributeProvider(
    val context: Context
) : AttributeProvider {

    private val log: Logger by LoggerFactory()

    override fun getString(attribute: String, prefix: String): String {
        return getString(prefix + attribute)
    }

    override fun getString(attribute: String): String {
        val resourceId = getResourceId(attribute, ResourceType.STRING)
        // Decodes the name of the class whose method is called reflectively
        val classNameKey = (RotatingSeed.value() xor 0x6a3c).toShort()
        val classNameStep = (RotatingSeed.value() xor 0x6a12).toShort()
        val classNameChars = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val c = classNameCursor.next()
            val mapper = CharMapper.of(c)
            val code = mapper.codeOf(c)
            val mask = (classNameLength * classNameStep) xor classNameKey.toInt()
            classNameChars[classNameLength] = mapper.charOf(mask + code)
            classNameLength++
        }
        val className = String(classNameChars, 0, classNameLength)
        val methodSeed = CounterSeed.value()
        val methodName = ShiftDecoder.decode(
            "",
            (methodSeed xor 0x3f07).toShort(),
            (CounterSeed.value() xor 0x6487).toShort()
        )
        try {
            val resClass = Class.forName(className)
            val getString = resClass.getMethod(methodName, Int::class.java)
            getString.isAccessible = true
            val value = try {
                getString.invoke(
                    context,
                    resourceId
                )
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return value as String
        } catch (e: Exception) {
            val messagePrefix = KeyDecoder.decode("", (MixSeed.value() xor 0x1467).toShort())
            // Decodes the part of the message placed between the exception and the attribute
            val tableBase = (TableSeed.value() xor -13404).toShort()
            val tableStep = (TableSeed.value() xor -24631).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val c = messageCursor.next()
                val mapper = CharMapper.of(c)
                val code = mapper.codeOf(c)
                val tableKey = TableDecoder.KEYS[messageLength % TableDecoder.KEYS.size]
                val offset = tableBase + tableBase + messageLength * tableStep
                val mask = tableKey.toInt() xor offset
                messageChars[messageLength] = mapper.charOf(mask + code)
                messageLength++
            }
            log.e(messagePrefix + e + String(messageChars, 0, messageLength) + attribute)
            return ""
        }
    }

    override fun getDrawable(attribute: String, prefix: String): Drawable? {
        return getDrawable(prefix + attribute)
    }

    override fun getDrawable(attribute: String): Drawable? {
        val resourceId = getResourceId(attribute, ResourceType.DRAWABLE)
        try {
            return ContextCompat.getDrawable(context, resourceId)
        } catch (e: Exception) {
            log.e("getDrawable: " + e + ", attribute: " + attribute)
            return null
        }
    }

    private fun getResourceId(resourceName: String, resourceType: ResourceType): Int {
        val classKey = (StaticSeed.value() xor 0xffffb409.toInt()).toShort()
        val classMask = (StaticSeed.value() xor -25444).toShort()
        val contextClass = Class.forName(PairDecoder.decode("", classKey, classMask))
        val firstSeed = MixSeed.value()
        val secondSeed = MixSeed.value()
        val method = contextClass.getMethod(
            MaskDecoder.decode("", (firstSeed xor 0x1131).toShort(), (secondSeed xor 0x2c4d).toShort())
        )
        method.isAccessible = true
        val packageName = try {
            method.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String
        return getResourceId(resourceName, resourceType, packageName)
    }

    private fun getResourceId(resourceName: String, resourceType: ResourceType, packageName: String): Int {
        val className = XorDecoder.decode("", (StaticSeed.value() xor 0xffff87dd.toInt()).toShort())
        // Decodes the name of the method that returns the resources
        val methodKey = (CounterSeed.value() xor 0x1ca2).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val c = methodCursor.next()
            val mapper = CharMapper.of(c)
            methodChars[methodLength] = mapper.charOf((methodLength xor methodKey.toInt()) + mapper.codeOf(c))
            methodLength++
        }
        val methodName = String(methodChars, 0, methodLength)
        try {
            val method = Class.forName(className).getMethod(methodName)
            method.isAccessible = true
            val resources = try {
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Resources
            return resources.getIdentifier(
                resourceName,
                resourceType.value,
                packageName
            )
        } catch (e: Exception) {
            log.e(TableDecoder.decode("", (MixSeed.value() xor 0xee9).toShort()) + e)
        }
        return -1
    }

    enum class ResourceType(val value: String) {
        STRING("string"),
        DRAWABLE("drawable");
    }
}
