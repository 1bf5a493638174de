package com.dramevik.smartsdk.nfc.reader.framework

import android.content.Context
import android.content.res.Resources
import com.dramevik.smartsdk.nfc.R
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import codec.CodePointMapper
import codec.CodePointReader
import codec.KeyTable
import codec.PrimarySeed
import codec.SecondarySeed

class RawResources(private val context: Context) {

	val iDTopAnimation: InputStream
		get() = getResources(R.raw.id_top)

	val iDMiddleAnimation: InputStream
		get() = getResources(R.raw.id_middle)

	val iDBotAnimation: InputStream
		get() = getResources(R.raw.id_bottom)

	val iDSlideAnimation: InputStream
		get() = getResources(R.raw.id_slide)

	val passportTopFrontCoverAnimation: InputStream
		get() = getResources(R.raw.passport_top_global)

	val passportMiddleFrontCoverAnimation: InputStream
		get() = getResources(R.raw.passport_middle_global)

	val passportBottomFrontCoverAnimation: InputStream
		get() = getResources(R.raw.passport_bottom_global)

	val passportSlideFrontCoverAnimation: InputStream
		get() = getResources(R.raw.passport_slide_global)

	val passportTopInsideCoverAnimation: InputStream
		get() = getResources(R.raw.passport_top_usa)

	val passportMiddleInsideCoverAnimation: InputStream
		get() = getResources(R.raw.passport_middle_usa)

	val passportBottomInsideCoverAnimation: InputStream
		get() = getResources(R.raw.passport_bottom_usa)

	val passportSlideInsideCoverAnimation: InputStream
		get() = getResources(R.raw.passport_slide_usa)

	private fun getResources(id: Int): InputStream {
		// The owner class name and the accessor method name are decoded at runtime
		val classKey = (PrimarySeed.value() xor 0xffffd526.toInt()).toShort()
		val classNameCodePoints = IntArray("".length)
		val classNameReader = CodePointReader("")
		var classNameLength = 0
		while (classNameReader.hasNext()) {
			val codePoint = classNameReader.next()
			val mapper = CodePointMapper.forCodePoint(codePoint)
			val value = mapper.decode(codePoint)
			classNameCodePoints[classNameLength] =
				mapper.encode(value - (classKey + classKey + classKey + classNameLength))
			classNameLength++
		}
		val resourcesOwner = Class.forName(String(classNameCodePoints, 0, classNameLength))

		val methodKey = (SecondarySeed.value() xor 0x121d).toShort()
		val methodNameCodePoints = IntArray("".length)
		val methodNameReader = CodePointReader("")
		var methodNameLength = 0
		while (methodNameReader.hasNext()) {
			val codePoint = methodNameReader.next()
			val mapper = CodePointMapper.forCodePoint(codePoint)
			val value = mapper.decode(codePoint)
			val key = KeyTable.keys[methodNameLength % KeyTable.keys.size]
			val mask = key.toInt() xor (methodKey + methodKey + methodNameLength)
			methodNameCodePoints[methodNameLength] = mapper.encode(mask + value)
			methodNameLength++
		}
		val method = resourcesOwner.getMethod(
			String(methodNameCodePoints, 0, methodNameLength),
			*arrayOfNulls<Class<*>>(0)
		)

		val resources = try {
			method.isAccessible = true
			method.invoke(context, *arrayOfNulls<Any>(0))
		} catch (e: InvocationTargetException) {
			throw e.cause!!
		}
		return (resources as Resources).openRawResource(id)
	}

}
