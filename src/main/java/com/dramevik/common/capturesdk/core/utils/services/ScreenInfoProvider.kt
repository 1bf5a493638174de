package com.dramevik.common.capturesdk.core.utils.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.WindowManager

import com.dramevik.common.capturesdk.core.uhdManagement.model.Resolution

import java.lang.reflect.InvocationTargetException

import kotlin.jvm.JvmStatic

import codec.StringDecoder
import codec.SeedProvider
import codec.CodePointReader
import codec.SecondarySeedProvider
import codec.CodePointMapper

class ScreenInfoProvider(private val windowManager: WindowManager?) {

  fun getScreenResolution(): Resolution {

    windowManager ?: return Resolution.UNKNOWN

    with(windowManager.maximumWindowMetrics.bounds) {
      return Resolution(
        width = right + left,
        height = bottom + top
      )
    }
  }

  companion object {

    @Suppress("PrivateApi")
    @SuppressLint("PrivateApi")
    @JvmStatic fun isLandscape(context: Context): Boolean {
      // Class and method names are kept encoded and decoded at runtime
      val className = StringDecoder.decode("",
          (SecondarySeedProvider.seed() xor 0xffffc721.toInt()).toShort())
      val key = (SeedProvider.seed() xor 0xfffffa8f.toInt()).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CodePointMapper.forCodePoint(codePoint)
        codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key.toInt() xor index))
        index++
      }
      val methodName = String(codes, 0, index)
      val reflectedMethod = Class
          .forName(className)
          .getMethod(methodName)
      val result = try {
        reflectedMethod.isAccessible = true
        reflectedMethod.invoke(context)
      } catch (e: InvocationTargetException) {
        throw e.cause!!
      }
      return ((result as Resources).configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }
  }

}
