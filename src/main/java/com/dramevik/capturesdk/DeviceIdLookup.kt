package com.dramevik.capturesdk

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.MaskSource
import codec.MemberNameDecoder
import codec.MethodNameDecoder
import codec.OffsetSource
import codec.PrefixDecoder
import codec.SaltSource
import codec.SeedSource
import com.dramevik.logging.model.identifiers.LogIdentifier
import java.lang.reflect.InvocationTargetException

class DeviceIdLookup(val context: Context) : LogIdentifier {
    override val version: String
        get() = ""

    override val id: String
        get() {
            // Class and method names are decoded at runtime and called by reflection
            val prefixKey = (SeedSource.value() xor 0xffffa085.toInt()).toShort()
            val seed = SeedSource.value()
            val prefix = PrefixDecoder.decode(
                "", prefixKey, (((-17571).inv() and seed) or (seed.inv() and 0x44a2.inv())).toShort()
            )
            val firstMask = MaskSource.value()
            val secondMask = MaskSource.value()
            val contextClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    ((firstMask or 0x4892) and (firstMask.inv() or 18578.inv())).toShort(),
                    ((secondMask or 0x26f8) and (secondMask.inv() or 9976.inv())).toShort()
                )
            )
            val salt = SaltSource.value()
            val contextMethod = contextClass.getMethod(
                MethodNameDecoder.decode("", ((8677.inv() and salt) or (salt.inv() and 0x21e5)).toShort())
            )
            val contextResult = try {
                contextMethod.isAccessible = true
                contextMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resolvedContext = contextResult as Context

            val nameSalt = SaltSource.value()
            val nameKey = ((10197.inv() and nameSalt) or (nameSalt.inv() and 0x27d5)).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val transform = CharTransform.forChar(current)
                codePoints[index] = transform.fromCode(transform.toCode(current) - (nameKey.toInt() xor index))
                index++
            }
            val nameClass = Class.forName(String(codePoints, 0, index))

            val offsetKey = (OffsetSource.value() xor 0xec2).toShort()
            val offset = OffsetSource.value()
            val nameMethod = nameClass.getMethod(
                MemberNameDecoder.decode(
                    "", offsetKey, ((offset or 0x1bb7) and (offset.inv() or 7095.inv())).toShort()
                )
            )
            val nameResult = try {
                nameMethod.isAccessible = true
                nameMethod.invoke(resolvedContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return prefix + (nameResult as String?)
        }
}
