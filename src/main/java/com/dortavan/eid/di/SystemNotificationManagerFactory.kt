package com.dortavan.eid.di

import android.app.NotificationManager
import codec.CharCursor
import app.codec.CharTransform
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.SeedRandom
import codec.SeedSource
import app.codec.StringDecoder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.lang.reflect.InvocationTargetException

internal object SystemNotificationManagerFactory : Function2<org.koin.core.scope.Scope, ParametersHolder, android.app.NotificationManager> {
    // Builds the lookup arguments from encoded strings and calls the context reflectively.
    override fun invoke(scope: Scope, parameters: ParametersHolder): android.app.NotificationManager {
        val context = scope.androidContext()

        val argumentBase = (SeedRandom.seed() xor 0xffff9d0e.toInt()).toShort()
        val argumentSeed = SeedRandom.seed()
        val argumentOffset = ((-19633).inv() and argumentSeed or (argumentSeed.inv() and 0x4cb0.inv())).toShort()
        val argumentCodes = IntArray("".length)
        val argumentCursor = CharCursor("")
        var argumentLength = 0
        while (argumentCursor.hasNext()) {
            val ch = argumentCursor.next()
            val transform = CharTransform.of(ch)
            argumentCodes[argumentLength] = transform.fromCode(argumentBase + argumentLength + transform.toCode(ch) + argumentOffset)
            argumentLength++
        }
        val argument = String(argumentCodes, 0, argumentLength)

        val classSeed = SeedGenerator.seed()
        val classKey = ((classSeed or 0x5524) and (classSeed.inv() or 21796.inv())).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            val key = StringDecoder.keys[classLength % StringDecoder.keys.size]
            classCodes[classLength] = transform.fromCode(code - ((classKey + classLength) xor key.toInt()))
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val parameterKey = (SeedSource.seed() xor 0x7802).toShort()
        val parameterCodes = IntArray("".length)
        val parameterCursor = CharCursor("")
        var parameterLength = 0
        while (parameterCursor.hasNext()) {
            val ch = parameterCursor.next()
            val transform = CharTransform.of(ch)
            parameterCodes[parameterLength] = transform.fromCode((parameterKey.toInt() xor parameterLength) + transform.toCode(ch))
            parameterLength++
        }
        val parameterClass = Class.forName(String(parameterCodes, 0, parameterLength))

        val methodSeed = SeedProvider.seed()
        val method = targetClass.getMethod(StringDecoder.decode("", ((methodSeed or 0x269c) and (methodSeed.inv() or 9884.inv())).toShort()), parameterClass)
        val service = try {
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return service as NotificationManager
    }
}
