package com.dramevik.mobileid.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent

import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import app.codec.RandomSource
import codec.SeedProvider
import app.codec.StringDecoder
import codec.TypeNameDecoder

import java.lang.reflect.InvocationTargetException

internal class SdkNavigator(val context: Context) : Navigator {

    override fun navigate(
        target: Class<out Activity>,
        intentBuilder: (Intent) -> Unit,
        clearStack: Boolean
    ) {
        val intent = Intent(context, target)
        // if you're launching an Activity from outside of an Activity context, you have to add FLAG_ACTIVITY_NEW_TASK
        if (context !is Activity || clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        intentBuilder(intent)
        ActivityGate.check()
        // Resolves and invokes the launch method reflectively
        val classSeed = SeedProvider.next()
        val contextClass = Class.forName(
            TypeNameDecoder.decode(
                "",
                (classSeed xor -14790).toShort(),
                (SeedProvider.next() xor 0xfffff487.toInt()).toShort()
            )
        )
        val parameterSeed = RandomSource.next()
        val parameterType = Class.forName(StringDecoder.decode("", (parameterSeed xor 0x480b).toShort()))
        val methodSeed = SeedProvider.next()
        val methodKey = (methodSeed xor -13338).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val transform = CharTransform.of(code)
            methodCodes[methodLength] = transform.fromCode(transform.toCode(code) - (methodKey.toInt() xor methodLength))
            methodLength++
        }
        val method = contextClass.getMethod(String(methodCodes, 0, methodLength), parameterType)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
