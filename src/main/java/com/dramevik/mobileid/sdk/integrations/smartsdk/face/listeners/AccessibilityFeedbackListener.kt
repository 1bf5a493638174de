package com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.KeySource
import codec.PairedKeyDecoder
import app.codec.RandomSource
import app.codec.SeedGenerator
import app.codec.SeedRandom
import codec.SplitKeyDecoder
import app.codec.StringDecoder
import codec.TextDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AccessibilityReader
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo
import java.lang.reflect.InvocationTargetException

internal class AccessibilityFeedbackListener(
    private val context: Context,
    private val accessibilityReader: AccessibilityReader,
) : FaceCaptureFeedbackListener {

    private val log: Logger by LoggerFactory()

    private val infos = listOf(
        FaceCaptureInfo.INFO_CHALLANGE_2D,
        FaceCaptureInfo.INFO_DONT_MOVE,
        FaceCaptureInfo.INFO_NOT_MOVING,
        FaceCaptureInfo.INFO_STAND_STILL,
        FaceCaptureInfo.INFO_CENTER_TILT_RIGHT,
        FaceCaptureInfo.INFO_CENTER_TILT_LEFT,
        FaceCaptureInfo.DEVICE_MOVEMENT_ROTATION,
        FaceCaptureInfo.DEVICE_MOVEMENT_ENDED,
    )

    private var lastInfo: FaceCaptureInfo = FaceCaptureInfo.DEVICE_MOVEMENT_ENDED

    override fun onCaptureInfo(captureInfo: FaceCaptureInfo) {
        log.d(StringDecoder.decode("", (KeySource.nextInt() xor 0x2109).toShort()) + captureInfo)

        if (infos.contains(captureInfo)) {
            log.d("$captureInfo" + TextDecoder.decode("", (SeedGenerator.nextInt() xor 0x459b).toShort()))
            return
        }

        if (lastInfo == captureInfo) {
            log.d(
                "$captureInfo" + PairedKeyDecoder.decode(
                    "",
                    (RandomSource.nextInt() xor 0x4fce).toShort(),
                    (RandomSource.nextInt() xor 0x1074).toShort()
                )
            )
        } else {
            log.d(
                "$captureInfo" + SplitKeyDecoder.decode(
                    "",
                    (KeySource.nextInt() xor 0x5a29).toShort(),
                    (KeySource.nextInt() xor 0x1ca2).toShort()
                )
            )
            lastInfo = captureInfo

            val text = MidFaceCaptureInfo.values().find { it.name == captureInfo.name }?.textToRead?.let { textId ->
                // Resolves the text for the resource id through a reflective call on the context
                val contextClass = Class.forName(
                    ClassNameDecoder.decode(
                        "",
                        (SeedGenerator.nextInt() xor 0x1d95).toShort(),
                        (SeedGenerator.nextInt() xor 0x147a).toShort()
                    )
                )
                val key = (SeedRandom.nextInt() xor 0x1bf).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val transform = CharTransform.of(codePoint)
                    codePoints[count] = transform.fromIndex(transform.toIndex(codePoint) - (key + key + count))
                    count++
                }
                val method = contextClass.getMethod(String(codePoints, 0, count), Int::class.java)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context, textId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String?
            }
            accessibilityReader.read(text ?: captureInfo.name)
        }
    }
}
