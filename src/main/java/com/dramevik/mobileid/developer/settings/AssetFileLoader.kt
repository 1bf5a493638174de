package com.dramevik.mobileid.developer.settings

import android.content.Context
import android.content.res.AssetManager
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset

import xr.Lz
import xr.Rz
import xr.SZ
import xr.VK
import xr.jZ
import xr.oJ
import xr.wK
import xr.zJ

class AssetFileLoader(context: Context) {
  @JvmField
  val assetManager: AssetManager = context.assets

  fun assetList(path: String, fileType: String): List<String>? {
    return assetManager.list(path)?.filter {
      it.endsWith(fileType, true)
    }
  }

  // Opens the asset through a reflectively resolved static helper and reads it whole as text
  fun load(path: String): String {
    val assetManager = this.assetManager

    val classKey = (Lz.oW() xor 0xffffe582.toInt()).toShort()
    val classChars = IntArray("".length)
    val classReader = SZ("")
    var classLength = 0
    while (classReader.pv()) {
      val code = classReader.Qv()
      val decoder = wK.gf(code)
      val value = decoder.XZ(code)
      classChars[classLength] = decoder.QZ(classKey + classKey + classKey + classLength + value)
      classLength++
    }
    val helperClass = Class.forName(String(classChars, 0, classLength))

    val firstParamKey = (jZ.cy() xor 0x21e6).toShort()
    val firstParamChars = IntArray("".length)
    val firstParamReader = SZ("")
    var firstParamLength = 0
    while (firstParamReader.pv()) {
      val code = firstParamReader.Qv()
      val decoder = wK.gf(code)
      val value = decoder.XZ(code)
      firstParamChars[firstParamLength] = decoder.QZ(value - (firstParamKey + firstParamLength))
      firstParamLength++
    }
    val firstParamType = Class.forName(String(firstParamChars, 0, firstParamLength))
    val secondParamType = Class.forName(zJ.Qd("", (Rz.Yd() xor 0x5cf6).toShort()))
    val parameterTypes = arrayOf(firstParamType, secondParamType)

    val methodName = oJ.zd("", (Lz.oW() xor -7171).toShort(), (Lz.oW() xor 0xffffb233.toInt()).toShort())
    val openInstance = helperClass.getDeclaredMethod(methodName, *parameterTypes)
    val result = try {
      openInstance.isAccessible = true
      openInstance.invoke(null, assetManager, path)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    val inputStream = result as InputStream

    val size = inputStream.available()
    val bytes = ByteArray(size)
    inputStream.read(bytes)
    inputStream.close()

    val charsetKey = (VK.ys() xor -6391).toShort()
    val charsetChars = IntArray("".length)
    val charsetReader = SZ("")
    var charsetLength = 0
    while (charsetReader.pv()) {
      val code = charsetReader.Qv()
      val decoder = wK.gf(code)
      val value = decoder.XZ(code)
      charsetChars[charsetLength] = decoder.QZ(value - (charsetKey + charsetKey + charsetLength))
      charsetLength++
    }
    val charset = Charset.forName(String(charsetChars, 0, charsetLength))
    return String(bytes, charset)
  }

  companion object {
    private const val CHARSET_NAME = ""
  }
}
