package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.widget.Button

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import codec.MaskSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import app.codec.StringDecoder

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class TutorialButtonsHelper(private val context: Context) : ButtonStyle() {

    private val titleText: String
    private val headerText: String
    private val descriptionText: String

    init {
        // Resource strings are read through reflection; class and method names are stored encoded.
        val titleClassKey = (KeySource.value() xor 0x192e).toShort()
        val titleClassCodes = IntArray("".length)
        val titleClassCursor = CharCursor("")
        var titleClassLength = 0
        while (titleClassCursor.hasNext()) {
            val ch = titleClassCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.codeOf(ch)
            titleClassCodes[titleClassLength] =
                transform.charOf(titleClassKey + titleClassKey + titleClassLength + code)
            titleClassLength++
        }
        val titleClass = Class.forName(String(titleClassCodes, 0, titleClassLength))
        val titleMethodKey = (SeedSource.value() xor 0x6a47).toShort()
        val titleMethodCodes = IntArray("".length)
        val titleMethodCursor = CharCursor("")
        var titleMethodLength = 0
        while (titleMethodCursor.hasNext()) {
            val ch = titleMethodCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.codeOf(ch)
            titleMethodCodes[titleMethodLength] = transform.charOf(titleMethodKey + titleMethodLength + code)
            titleMethodLength++
        }
        val titleMethod: Method =
            titleClass.getMethod(String(titleMethodCodes, 0, titleMethodLength), Int::class.javaPrimitiveType)
        val titleResult = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(context, R.string.mid_sdk_face_capture_tutorial_face_centering_title)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        titleText = titleResult as String

        val headerClassKey = (SaltSource.value() xor 0xffffb68e.toInt()).toShort()
        val headerClassStep = (SaltSource.value() xor 0x35bd.inv()).toShort()
        val headerClassCodes = IntArray("".length)
        val headerClassCursor = CharCursor("")
        var headerClassLength = 0
        while (headerClassCursor.hasNext()) {
            val ch = headerClassCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.codeOf(ch)
            headerClassCodes[headerClassLength] =
                transform.charOf(code - ((headerClassLength * headerClassStep) xor headerClassKey.toInt()))
            headerClassLength++
        }
        val headerClass = Class.forName(String(headerClassCodes, 0, headerClassLength))
        val headerMethod: Method = headerClass.getMethod(
            StringDecoder.decode(
                "",
                (MaskSource.value() xor 0x395d).toShort(),
                (MaskSource.value() xor 0x58b3).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val headerResult = try {
            headerMethod.isAccessible = true
            headerMethod.invoke(context, R.string.mid_sdk_face_capture_tutorial_face_centering_header)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        headerText = headerResult as String

        val descriptionKey = (SeedSource.value() xor 0x70d4).toShort()
        val descriptionOffset = (SeedSource.value() xor 0x1d92).toShort()
        val descriptionCodes = IntArray("".length)
        val descriptionCursor = CharCursor("")
        var descriptionLength = 0
        while (descriptionCursor.hasNext()) {
            val ch = descriptionCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.codeOf(ch)
            descriptionCodes[descriptionLength] =
                transform.charOf(descriptionKey + descriptionLength + code + descriptionOffset)
            descriptionLength++
        }
        descriptionText = String(descriptionCodes, 0, descriptionLength)
    }

    override fun getTitle(): String = headerText

    override fun getMessage(): String = titleText

    override fun getContentDescription(): String = descriptionText

    override fun setButtons(
        primaryButton: Button,
        secondaryButton: Button,
        ternaryButton: Button,
        isImageHeaderLandscapeVersionAvailable: Boolean
    ) {
        super.setButtons(
            primaryButton, secondaryButton, ternaryButton, isImageHeaderLandscapeVersionAvailable
        )
        val readyClassKey = (SaltSource.value() xor 0x2661.inv()).toShort()
        val readyClassOffset = (SaltSource.value() xor 0x1c3e.inv()).toShort()
        val readyClassCodes = IntArray("".length)
        val readyClassCursor = CharCursor("")
        var readyClassLength = 0
        while (readyClassCursor.hasNext()) {
            val ch = readyClassCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.codeOf(ch)
            readyClassCodes[readyClassLength] =
                transform.charOf(code - (readyClassKey + readyClassLength) - readyClassOffset)
            readyClassLength++
        }
        val readyClass = Class.forName(String(readyClassCodes, 0, readyClassLength))
        val readyMethodKey = (OffsetSource.value() xor 0xffffbace.toInt()).toShort()
        val readyMethodStep = (OffsetSource.value() xor 0xffffeaf5.toInt()).toShort()
        val readyMethodCodes = IntArray("".length)
        val readyMethodCursor = CharCursor("")
        var readyMethodLength = 0
        while (readyMethodCursor.hasNext()) {
            val ch = readyMethodCursor.next()
            val transform = CharTransform.of(ch)
            readyMethodCodes[readyMethodLength] =
                transform.charOf(((readyMethodLength * readyMethodStep) xor readyMethodKey.toInt()) + transform.codeOf(ch))
            readyMethodLength++
        }
        val readyMethod: Method =
            readyClass.getMethod(String(readyMethodCodes, 0, readyMethodLength), Int::class.javaPrimitiveType)
        val readyResult = try {
            readyMethod.isAccessible = true
            readyMethod.invoke(context, R.string.mid_sdk_im_ready)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        primaryButton.text = readyResult as String
    }
}
