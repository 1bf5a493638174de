package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.widget.Button
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import app.codec.KeyTable
import codec.MaskSeed
import codec.NameDecoder
import codec.NoiseSeed
import codec.OffsetSeed
import codec.SaltSeed
import codec.ShiftSeed
import app.codec.StringDecoder
import codec.TextDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Supplies the texts of the face capture tutorial screen.
 */
class EnrollmentTexts(private val context: Context) : ButtonStyle() {
    // String resources are read through a getter looked up reflectively by encoded names.
    private val title: String = run {
        val contextClass = Class.forName(KeyTable.decodeClassName("", (KeySeed.value() xor 0x6cc3).toShort()))
        val getter = contextClass.getMethod(
            StringDecoder.decode("", (MaskSeed.value() xor 0x5ae6).toShort()),
            Int::class.javaPrimitiveType
        )
        val text = try {
            getter.isAccessible = true
            getter.invoke(context, R.string.mid_sdk_face_capture_tutorial_center_your_face_title)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        text as String
    }

    private val header: String = run {
        val classKey = (ShiftSeed.value() xor 0x272c).inv().toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            classCodes[classLength] = transform.encode(transform.decode(code) - (classKey + classLength))
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        val getter = contextClass.getMethod(
            TextDecoder.decode("", (SaltSeed.value() xor 0x6046).toShort()),
            Int::class.javaPrimitiveType
        )
        val text = try {
            getter.isAccessible = true
            getter.invoke(context, R.string.mid_sdk_face_capture_tutorial_connect_points_header)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        text as String
    }

    private val subtitle: String = run {
        val classKey = (OffsetSeed.value() xor 0x9a5).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val transform = CharTransform.of(code)
            classCodes[classLength] = transform.encode(classKey + classLength + transform.decode(code))
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))
        val methodKey = (NoiseSeed.value() xor 0x4a03).inv().toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            val mask = KeyTable.keys[methodLength % KeyTable.keys.size].toInt()
            methodCodes[methodLength] =
                transform.encode((mask xor (methodKey + methodKey + methodLength)) + transform.decode(code))
            methodLength++
        }
        val getter = contextClass.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
        val text = try {
            getter.isAccessible = true
            getter.invoke(context, R.string.mid_sdk_face_capture_tutorial_connect_points_subtitle)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        text as String
    }

    // Decoded at runtime from an encoded literal.
    private val actionLabel: String = run {
        val offset = (KeySeed.value() xor 0x28a9).toShort().toInt()
        val step = (KeySeed.value() xor 0x24a7).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            val mask = KeyTable.keys[length % KeyTable.keys.size].toInt()
            codes[length] = transform.encode(transform.decode(code) - (mask xor (length * step + offset)))
            length++
        }
        String(codes, 0, length)
    }

    override fun getTitle() = header

    override fun getMessage() = title

    override fun getHint() = subtitle

    override fun getContentDescription() = actionLabel

    override fun setButtons(actionB: Button, notificationsB: Button, galleryB: Button, hideGallery: Boolean) {
        super.setButtons(actionB, notificationsB, galleryB, hideGallery)

        val contextClass = Class.forName(NameDecoder.decode("", (OffsetSeed.value() xor 0x3a90).toShort()))
        val getter = contextClass.getMethod(
            KeyTable.decodeMethodName("", (NoiseSeed.value() xor -9783).toShort()),
            Int::class.javaPrimitiveType
        )
        val text = try {
            getter.isAccessible = true
            getter.invoke(context, R.string.mid_sdk_im_ready)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        actionB.text = text as String?
    }
}
