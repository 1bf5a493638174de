package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.widget.Button
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.EntropySource
import codec.LiteralDecoder
import codec.MethodNameDecoder
import codec.NoiseSource
import app.codec.RandomSource
import codec.SaltSource
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.StringDecoder
import codec.TypeNameDecoder
import java.lang.reflect.InvocationTargetException

class DocumentTutorialStrings(context: Context) : ButtonStyle() {

    val context: Context = context

    private val title: String
    private val hint: String
    private val message: String
    private val contentDescription: String

    init {
        // Type owning the string getter, decoded from an obfuscated literal
        val titleKeyBase = (RandomSource.seed() xor -13998).toShort()
        val titleKeyStep = (RandomSource.seed() xor -26364).toShort()
        val titleCodes = IntArray("".length)
        val titleCursor = CharCursor("")
        var titleLength = 0
        while (titleCursor.hasNext()) {
            val c = titleCursor.next()
            val transform = CharTransform.of(c)
            titleCodes[titleLength] =
                transform.charOf(((titleLength * titleKeyStep) xor titleKeyBase.toInt()) + transform.codeOf(c))
            titleLength++
        }
        title = invokeMethod(
            context,
            Class.forName(String(titleCodes, 0, titleLength)),
            MethodNameDecoder.decode(
                "",
                (SeedGenerator.seed() xor 0x6ed6).toShort(),
                (SeedGenerator.seed() xor 0x29a0).toShort()
            ),
            R.string.mid_sdk_document_tutorial_get_id_title
        ) as String

        val headerType = Class.forName(ClassNameDecoder.decode("", (RandomSource.seed() xor -7768).toShort()))
        val headerKeyBase = (SeedProvider.seed() xor -19255).toShort()
        val headerKeyStep = (SeedProvider.seed() xor -22552).toShort()
        val headerCodes = IntArray("".length)
        val headerCursor = CharCursor("")
        var headerLength = 0
        while (headerCursor.hasNext()) {
            val c = headerCursor.next()
            val transform = CharTransform.of(c)
            val mask = StringDecoder.MASK[headerLength % StringDecoder.MASK.size]
            headerCodes[headerLength] = transform.charOf(
                (mask.toInt() xor (headerKeyBase + headerKeyBase + headerLength * headerKeyStep)) + transform.codeOf(c)
            )
            headerLength++
        }
        hint = invokeMethod(
            context,
            headerType,
            String(headerCodes, 0, headerLength),
            R.string.mid_sdk_document_tutorial_get_id_header
        ) as String

        val subtitleKey = (NoiseSource.seed() xor 0x37a).toShort()
        val subtitleCodes = IntArray("".length)
        val subtitleCursor = CharCursor("")
        var subtitleLength = 0
        while (subtitleCursor.hasNext()) {
            val c = subtitleCursor.next()
            val transform = CharTransform.of(c)
            subtitleCodes[subtitleLength] =
                transform.charOf(subtitleKey + subtitleKey + subtitleKey + subtitleLength + transform.codeOf(c))
            subtitleLength++
        }
        message = invokeMethod(
            context,
            Class.forName(String(subtitleCodes, 0, subtitleLength)),
            StringDecoder.decode("", (SeedGenerator.seed() xor 0x719).toShort()),
            R.string.mid_sdk_document_tutorial_get_id_subtitle
        ) as String

        contentDescription = LiteralDecoder.decode("", (RandomSource.seed() xor -3733).toShort())
    }

    override fun getTitle() = title

    override fun getHint() = hint

    override fun getMessage() = message

    override fun getContentDescription() = contentDescription

    override fun setButtons(negative: Button, positive: Button, neutral: Button, reverse: Boolean) {
        super.setButtons(negative, positive, neutral, reverse)
        val nextType = Class.forName(
            TypeNameDecoder.decode(
                "",
                (EntropySource.seed() xor 0x109a).toShort(),
                (EntropySource.seed() xor 0x3924).toShort()
            )
        )
        val nextKey = (SaltSource.seed() xor 0x7ecd).toShort()
        val nextCodes = IntArray("".length)
        val nextCursor = CharCursor("")
        var nextLength = 0
        while (nextCursor.hasNext()) {
            val c = nextCursor.next()
            val transform = CharTransform.of(c)
            val mask = StringDecoder.MASK[nextLength % StringDecoder.MASK.size]
            nextCodes[nextLength] = transform.charOf(transform.codeOf(c) - ((nextKey + nextLength) xor mask.toInt()))
            nextLength++
        }
        negative.text = invokeMethod(
            context,
            nextType,
            String(nextCodes, 0, nextLength),
            R.string.mid_sdk_document_tutorial_get_id_next
        ) as String?
    }

    // Calls a single-int getter reflectively and rethrows whatever the getter threw
    private fun invokeMethod(target: Any, type: Class<*>, methodName: String, id: Int): Any? {
        val method = type.getMethod(methodName, Int::class.javaPrimitiveType)
        return try {
            method.isAccessible = true
            method.invoke(target, id)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
