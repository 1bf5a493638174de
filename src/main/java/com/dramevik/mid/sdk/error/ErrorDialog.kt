package com.dramevik.mid.sdk.error

import android.app.AlertDialog
import android.content.Context
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mid.sdk.error.model.Error
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.Navigator
import decoder.CodePointCodec
import decoder.CodePointReader
import decoder.FactorSource
import decoder.KeyTable
import decoder.MaskSource
import decoder.MemberNameDecoder
import decoder.NameDecoder
import decoder.OffsetSource
import decoder.ShiftSource
import decoder.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.net.URI

class ErrorDialog(
  private val errorBook: ErrorBook,
  private val settings: Settings,
  context: Context
) : AlertDialog.Builder(context) {

  private val navigator: Navigator by lazy { AndroidNavigator(context) }

  private val logger: Logger by LoggerFactory()

  fun withErrorCode(errorCode: ErrorCode): ErrorDialog {
    return withErrorCode(
        errorCode = errorCode.value
    )
  }

  private fun withErrorCode(errorCode: Int): ErrorDialog {
    return withError(
        error = errorBook.parseError(code = errorCode)
    )
  }

  private fun withError(error: Error): ErrorDialog {
    logger.debug {
      val prefixKey = (MaskSource.mask() xor 0x871).toShort()
      val prefixStep = (MaskSource.mask() xor 0x2fda).toShort()
      val prefixCodes = IntArray("".length)
      val prefixReader = CodePointReader("")
      var prefixLength = 0
      while (prefixReader.hasNext()) {
        val codePoint = prefixReader.next()
        val codec = CodePointCodec.of(codePoint)
        val tableKey = KeyTable.values[prefixLength % KeyTable.values.size]
        val mixed = tableKey.toInt() xor (prefixKey + prefixKey + prefixLength * prefixStep)
        prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint) + mixed)
        prefixLength++
      }
      String(prefixCodes, 0, prefixLength) + error
    }
    setTitle(
        error.title
    )
    setMessage(
        error.message +
            TextDecoder.decode(
                "",
                (OffsetSource.offset() xor 0x4a3b).toShort(),
                (OffsetSource.offset() xor 0x7624).toShort()
            ) +
            error.code.value
    )
    if (error.withAction) {
      // The settings class and its getter are stored encoded and resolved at run time.
      val classKey = (ShiftSource.shift() xor 0xffffb43a.toInt()).toShort()
      val classNameCodes = IntArray("".length)
      val classNameReader = CodePointReader("")
      var classNameLength = 0
      while (classNameReader.hasNext()) {
        val codePoint = classNameReader.next()
        val codec = CodePointCodec.of(codePoint)
        classNameCodes[classNameLength] =
            codec.fromValue(codec.toValue(codePoint) - (classNameLength xor classKey.toInt()))
        classNameLength++
      }
      val settingsClass = Class.forName(String(classNameCodes, 0, classNameLength))

      val methodKey = (OffsetSource.offset() xor 0x1e92).toShort()
      val methodStep = (OffsetSource.offset() xor 0x7b6).toShort()
      val methodNameCodes = IntArray("".length)
      val methodNameReader = CodePointReader("")
      var methodNameLength = 0
      while (methodNameReader.hasNext()) {
        val codePoint = methodNameReader.next()
        val codec = CodePointCodec.of(codePoint)
        val tableKey = KeyTable.values[methodNameLength % KeyTable.values.size]
        val mixed = methodNameLength * methodStep + methodKey
        methodNameCodes[methodNameLength] =
            codec.fromValue(codec.toValue(codePoint) - (tableKey.toInt() xor mixed))
        methodNameLength++
      }
      val infoGetter = settingsClass.getMethod(String(methodNameCodes, 0, methodNameLength))
      val info = try {
        infoGetter.isAccessible = true
        infoGetter.invoke(settings)
      } catch (e: InvocationTargetException) {
        throw e.cause!!
      }

      setNeutralButton(
          (info as Info).webLinkHelp
      ) { _, _ ->
        val helpClass = Class.forName(
            NameDecoder.decode(
                "",
                (FactorSource.factor() xor 0xffff84ee.toInt()).toShort(),
                (FactorSource.factor() xor 0xffffe88e.toInt()).toShort()
            )
        )
        val helpGetter = helpClass.getMethod(
            MemberNameDecoder.decode(
                "",
                (OffsetSource.offset() xor 0x7d95).toShort(),
                (OffsetSource.offset() xor 0x12bd).toShort()
            )
        )
        val helpInfo = try {
          helpGetter.isAccessible = true
          helpGetter.invoke(settings)
        } catch (e: InvocationTargetException) {
          throw e.cause!!
        }
        navigator.navigate(
            uri = URI.create(
                (helpInfo as Info).webLinkHelp
            )
        )
      }
    }
    return this
  }
}
