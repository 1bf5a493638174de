package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.AlertDialog
import android.content.Context

import com.dramevik.mobileid.enrollment.base.email.EmailFeedback
import com.dramevik.mobileid.enrollment.base.email.Logcat

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import app.codec.KeyTable
import codec.MaskSeed
import codec.RandomSource
import app.codec.SeedRandom
import codec.SeedSource
import codec.ShiftSeed

import java.lang.reflect.InvocationTargetException

class FeedbackDialog(
  context: Context,
  private val logcat: Logcat,
  private val emailFeedback: EmailFeedback,
) : AlertDialog.Builder(context) {

  init {
    // Title, message and neutral button texts are fetched reflectively through encoded class and method names.
    val titleMask = (MaskSeed.seed() xor -12848).toShort()
    val titleClassCodes = IntArray("".length)
    val titleClassCursor = CharCursor("")
    var titleClassLength = 0
    while (titleClassCursor.hasNext()) {
      val ch = titleClassCursor.next()
      val transform = CharTransform.of(ch)
      titleClassCodes[titleClassLength] =
        transform.fromCode(transform.toCode(ch) - (titleMask.toInt() xor titleClassLength))
      titleClassLength++
    }
    val titleClass = Class.forName(String(titleClassCodes, 0, titleClassLength))

    val titleBase = (ShiftSeed.seed() xor -12170).toShort()
    val titleStep = (ShiftSeed.seed() xor -993).toShort()
    val titleMethodCodes = IntArray("".length)
    val titleMethodCursor = CharCursor("")
    var titleMethodLength = 0
    while (titleMethodCursor.hasNext()) {
      val ch = titleMethodCursor.next()
      val transform = CharTransform.of(ch)
      val code = transform.toCode(ch)
      val key = KeyTable.KEY[titleMethodLength % KeyTable.KEY.size]
      val shift = titleBase + titleBase + titleMethodLength * titleStep
      titleMethodCodes[titleMethodLength] = transform.fromCode((key.toInt() xor shift) + code)
      titleMethodLength++
    }
    val titleGetter = titleClass.getMethod(
      String(titleMethodCodes, 0, titleMethodLength),
      Int::class.javaPrimitiveType
    )
    val title = try {
      titleGetter.isAccessible = true
      titleGetter.invoke(context, R.string.mid_sdk_feedback_dialog_title)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    setTitle(title as String)

    val messageClass = Class.forName(KeyTable.decode("", (SeedRandom.seed() xor 0x1d2d).toShort()))
    val messageShift = (KeySeed.seed() xor -20534).toShort()
    val messageMethodCodes = IntArray("".length)
    val messageMethodCursor = CharCursor("")
    var messageMethodLength = 0
    while (messageMethodCursor.hasNext()) {
      val ch = messageMethodCursor.next()
      val transform = CharTransform.of(ch)
      messageMethodCodes[messageMethodLength] =
        transform.fromCode(messageShift * 3 + messageMethodLength + transform.toCode(ch))
      messageMethodLength++
    }
    val messageGetter = messageClass.getMethod(
      String(messageMethodCodes, 0, messageMethodLength),
      Int::class.javaPrimitiveType
    )
    val message = try {
      messageGetter.isAccessible = true
      messageGetter.invoke(context, R.string.mid_sdk_feedback_dialog_message)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    setMessage(message as String)
    setCancelable(false)

    val neutralClass = Class.forName(KeyTable.decodeKeyed("", (RandomSource.seed() xor 0x1884).toShort()))
    val neutralGetter = neutralClass.getMethod(
      KeyTable.decodeIndexed("", (SeedSource.seed() xor 0x212f).toShort()),
      Int::class.javaPrimitiveType
    )
    val neutral = try {
      neutralGetter.isAccessible = true
      neutralGetter.invoke(context, R.string.mid_sdk_feedback_dialog_neutral_button)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    setNeutralButton(
      neutral as String
    ) { dialog, _ -> dialog.dismiss() }

    setPositiveButton(
      R.string.mid_sdk_feedback_dialog_positive_button
    ) { dialog, _ ->
      logcat.capture()
      logcat.send()
    }

    setNegativeButton(
      R.string.mid_sdk_feedback_dialog_negative_button
    ) { dialog, _ -> emailFeedback.send() }
  }

}
