package com.dramevik.mobileid.bindingadapters

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import java.lang.reflect.InvocationTargetException

import xh.ClassNameDecoder3
import xh.CodePointMapper
import xh.CodePointReader
import xh.SeedProviderQd

@BindingAdapter("mid:bitmap")
fun ImageView.bindBitmap(bitmap: Bitmap?) {

    val drawable : BitmapDrawable? =  if(bitmap != null) {
        val context = this.context

        // The class and method names are stored encoded and decoded at runtime
        val classKey = (SeedProviderQd.seed() xor 29603).toShort()
        val classObject = Class.forName(ClassNameDecoder3.decode("", classKey))
        val parameters = arrayOf<Class<*>>()
        val arguments = arrayOf<Any>()
        val methodKey = (SeedProviderQd.seed() xor 0x19a0).toShort().toInt()
        val encodedMethodName = CodePointReader("")
        val methodNameCodePoints = IntArray("".length)
        var index = 0
        while (encodedMethodName.hasNext()) {
            val codePoint = encodedMethodName.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodNameCodePoints[index] = mapper.encode(mapper.decode(codePoint) - (methodKey + index))
            index++
        }
        val methodName = String(methodNameCodePoints, 0, index)
        val classMethod = classObject.getMethod(methodName, *parameters)

        val resources  = try {
            classMethod.isAccessible = true

            classMethod.invoke(context, *arguments) as Resources
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }


        BitmapDrawable(resources, bitmap)
    } else {
        null
    }

    setImageDrawable(drawable)
}
