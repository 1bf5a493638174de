package mid.sdk.api

import android.content.BroadcastReceiver

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import codec.RandomSource
import codec.SeedProvider

import java.lang.reflect.InvocationTargetException

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiverMethodInvoker(private val receiver: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val p0 = p1 as BroadcastReceiver
        val receiver = (this.receiver as EnrollmentImpl)
        receiver.logger
        val instance = receiver.context
        val int2 = RandomSource.nextSeedInt()
        val int7 = RandomSource.nextSeedInt()
        val clazz = Class.forName(
            ClassNameDecoder.decodeName(
                "",
                ((27735.inv() and int2) or (int2.inv() and 0x6c57)).toShort(),
                ((int7 or 0x6258) and (int7.inv() or 25176.inv())).toShort()
            )
        )
        val int1 = SeedProvider.nextSeedInt()
        val short4 = (((-19656).inv() and int1) or (int1.inv() and 0x4cc7.inv())).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var int = 0
        while (cursor.hasNext()) {
            val byte = cursor.nextChar()
            val transform = CharTransform.select(byte)
            val int3 = transform.decode(byte)
            val int5 = (short4.toInt() and short4.toInt()) + (short4.toInt() or short4.toInt())
            decoded[int] = transform.encode(int3 - ((int5 and int) + (int5 or int)))
            int++
        }
        val parameterTypeName = String(decoded, 0, int)
        val cArray: Array<Class<*>> = arrayOf(Class.forName(parameterTypeName))
        val arr = arrayOf<Any?>(p0)
        val int6 = SeedProvider.nextSeedInt()
        val short7 = (((-28341).inv() and int6) or (int6.inv() and 0x6eb4.inv())).toShort()
        val methodNameChars = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var int5 = 0
        while (methodNameCursor.hasNext()) {
            val byte = methodNameCursor.nextChar()
            val transform = CharTransform.select(byte)
            val int3 = transform.decode(byte)
            methodNameChars[int5] = transform.encode(int3 - (short7.toInt() xor int5))
            int5++
        }
        val m = clazz.getMethod(String(methodNameChars, 0, int5), *cArray)
        try {
            m.isAccessible = true
            m.invoke(instance, *arr)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
