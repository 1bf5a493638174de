package iso18013

import android.content.Context
import android.location.LocationManager
import codec.CharCursor
import app.codec.CharTransform
import codec.KeyTable
import codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.StringDecoder
import codec.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal class LocationServiceHolder(private val context: Context) {
    // Obtained through a reflective call on the context; class, method and argument are decoded at runtime
    private val locationManager: LocationManager by lazy(LazyThreadSafetyMode.NONE) {
        val argumentKey = (SeedProvider.seed() xor 0x7d99).toShort()
        val argumentChars = IntArray("".length)
        val argumentCursor = CharCursor("")
        var argumentLength = 0
        while (argumentCursor.hasNext()) {
            val c = argumentCursor.next()
            val transform = CharTransform.of(c)
            argumentChars[argumentLength] =
                transform.encode(transform.decode(c) - (argumentKey + argumentKey + argumentLength))
            argumentLength++
        }
        val argument = String(argumentChars, 0, argumentLength)

        val targetClass = Class.forName(StringDecoder.decode("", (SeedGenerator.seed() xor 0x2518).toShort()))

        val paramKey = (RandomSource.seed() xor 0x57dd).toShort()
        val paramStep = (RandomSource.seed() xor 0x1b6b).toShort()
        val paramChars = IntArray("".length)
        val paramCursor = CharCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val c = paramCursor.next()
            val transform = CharTransform.of(c)
            val keyValue = KeyTable.KEYS[paramLength % KeyTable.KEYS.size]
            val mask = keyValue.toInt() xor (paramKey + paramKey + paramLength * paramStep)
            paramChars[paramLength] = transform.encode(mask + transform.decode(c))
            paramLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(paramChars, 0, paramLength)))

        val methodKey = (SeedGenerator.seed() xor 0x7dcd).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val c = methodCursor.next()
            val transform = CharTransform.of(c)
            methodChars[methodLength] = transform.encode(transform.decode(c) - (methodKey + methodLength))
            methodLength++
        }
        val method: Method = targetClass.getMethod(String(methodChars, 0, methodLength), *parameterTypes)

        val result = try {
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val message = TextDecoder.decode("", (RandomSource.seed() xor 0x2bc).toShort())
        if (result == null) throw NullPointerException(message)
        result as LocationManager
    }

    fun isLocationEnabled(): Boolean {
        return locationManager.isLocationEnabled()
    }
}
