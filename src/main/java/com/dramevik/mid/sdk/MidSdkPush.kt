package com.dramevik.mid.sdk

import com.dramevik.mobileid.sdk.notifications.PushNotifications
import decoder.BaseSource
import decoder.CodePointCodec
import decoder.CodePointReader
import decoder.SeedSource
import java.lang.reflect.InvocationTargetException

class MidSdkPush(private val midSdkProvider: MidSdkProvider) {
  suspend fun push(): PushNotifications {
    val mobileId = midSdkProvider.mobileIdSdk()

    // The class and method names are stored encoded and resolved at run time.
    val classKey = (SeedSource.seed() xor 0x5bbd).toShort()
    val classNameCodes = IntArray("".length)
    val classNameReader = CodePointReader("")
    var classNameLength = 0
    while (classNameReader.hasNext()) {
      val codePoint = classNameReader.next()
      val codec = CodePointCodec.of(codePoint)
      classNameCodes[classNameLength] =
          codec.fromValue(codec.toValue(codePoint) + classKey + classKey + classKey + classNameLength)
      classNameLength++
    }
    val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))

    val methodKey = (BaseSource.base() xor 0xffffc217.toInt()).toShort()
    val methodNameCodes = IntArray("".length)
    val methodNameReader = CodePointReader("")
    var methodNameLength = 0
    while (methodNameReader.hasNext()) {
      val codePoint = methodNameReader.next()
      val codec = CodePointCodec.of(codePoint)
      methodNameCodes[methodNameLength] =
          codec.fromValue(codec.toValue(codePoint) - (methodKey + methodKey + methodNameLength))
      methodNameLength++
    }
    val getter = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength))

    val pushNotifications = try {
      getter.isAccessible = true
      getter.invoke(mobileId)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    return pushNotifications as PushNotifications
  }
}
