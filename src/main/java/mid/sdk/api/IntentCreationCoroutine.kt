/*
 * Builds an IntentFilter with five action names and wraps the listener, the session's errorBook
 * and a ReceiverMethodInvoker in an EnrollmentReceiver. It then looks up a method by reflection
 * and calls it on session.context with the receiver and the filter, returning the result as an
 * Intent?. Every action, class and method name is produced at runtime, either by the shared codec
 * decoders or by decodeString with a per-call lambda. From API 33 (Tiramisu) the call passes an
 * extra int argument; older levels pass only two. Nothing is cached, so each call rebuilds every
 * name from the current source values.
 */
package mid.sdk.api

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.dramevik.mobileid.sdk.Enrollment

import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import app.codec.KeyTable
import codec.MaskSource
import codec.NameDecoder
import codec.NoiseSource
import codec.PadSource
import codec.PairKeyDecoder
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.codec.StringDecoder
import codec.TweakSource

import java.lang.reflect.InvocationTargetException

internal class IntentCreationCoroutine(
    private val session: EnrollmentImpl,
    private val listener: Enrollment.Listener,
) {
    fun createIntent(): Intent? {
        val intentFilter = IntentFilter()

        intentFilter.addAction(run {
            // Each key is a source value XORed with a constant and narrowed by toShort, so it
            // falls in -32768..32767 after widening back to Int; for example, a result of 0x8001
            // becomes -32767.
            val shift = (SeedSource.value() xor 0x6649).toShort().toInt()
            // Adds three times the key plus the position to each value, so with a shift of 2 the
            // character at index 4 moves up by 10.
            decodeString("") { value, index -> value + shift + shift + shift + index }
        })
        intentFilter.addAction(run {
            val shift = (SaltSource.value() xor 0x20f6).toShort().toInt()
            decodeString("") { value, index -> value + shift + shift + index }
        })
        intentFilter.addAction(run {
            val shift = (SeedSource.value() xor 0x4e04).toShort().toInt()
            decodeString("") { value, index -> value + shift + index }
        })
        intentFilter.addAction(StringDecoder.decode("", (KeySource.value() xor 0xffffa587.toInt()).toShort()))
        intentFilter.addAction(run {
            val mask = (MaskSource.value() xor 0x1e94).toShort().toInt()
            val step = (MaskSource.value() xor 0x74de).toShort().toInt()
            // Subtracts index*step XORed with mask from each value; with step 3 and mask 5, index
            // 2 gives 6 xor 5 = 3.
            decodeString("") { value, index -> value - (index * step xor mask) }
        })

        val activityResultLauncher = EnrollmentReceiver(
            listener,
            session.errorBook,
            ReceiverMethodInvoker(session)
        )
        // The receiver is registered through reflection, with class and method names decoded at runtime
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val contextClass = Class.forName(run {
                val offset = (MaskSource.value() xor 0x1b25).toShort().toInt()
                val step = (MaskSource.value() xor 0x5938).toShort().toInt()
                // Also mixes in KeyTable.KEYS, cycled by index modulo its size, so names longer
                // than the table reuse its entries from the start.
                decodeString("") { value, index ->
                    value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + offset))
                }
            })
            // getMethod matches parameter types exactly, so the third slot holds primitive int
            // rather than Integer.
            val parameterTypes = arrayOfNulls<Class<*>>(3)
            parameterTypes[0] = Class.forName(run {
                val shift = (SeedSource.value() xor 0x5d1c).toShort().toInt()
                val offset = (SeedSource.value() xor 0x57a2).toShort().toInt()
                decodeString("") { value, index -> value - (shift + index) + offset }
            })
            parameterTypes[1] = Class.forName(run {
                val shift = (NoiseSource.value() xor -32559).toShort().toInt()
                val offset = (NoiseSource.value() xor 0x778e.inv()).toShort().toInt()
                decodeString("") { value, index -> value + shift + index + offset }
            })
            parameterTypes[2] = Int::class.javaPrimitiveType
            // The argument order must match parameterTypes, and RECEIVER_EXPORTED fills the int
            // slot.
            val arguments = arrayOf<Any?>(activityResultLauncher, intentFilter, Context.RECEIVER_EXPORTED)
            val method = contextClass.getMethod(
                NameDecoder.decode("", (PadSource.value() xor 0x6021).toShort()),
                *parameterTypes
            )
            val registered = try {
                method.isAccessible = true
                method.invoke(session.context, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method, so callers see it
                // instead of the reflection wrapper.
                throw e.cause!!
            }
            registered as Intent?
        } else {
            val contextClass = Class.forName(run {
                val shift = (ShiftSource.value() xor 0x20c).toShort().toInt()
                decodeString("") { value, index -> (shift xor index) + value }
            })
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            parameterTypes[0] = Class.forName(KeyTable.decode("", (KeySource.value() xor -26432).toShort()))
            val tweak = TweakSource.value()
            parameterTypes[1] = Class.forName(
                PairKeyDecoder.decode(
                    "",
                    (tweak xor -30727).toShort(),
                    (TweakSource.value() xor 0xffffb119.toInt()).toShort()
                )
            )
            val arguments = arrayOf<Any?>(activityResultLauncher, intentFilter)
            val methodName = run {
                val mask = (MaskSource.value() xor 0x178).toShort().toInt()
                val step = (MaskSource.value() xor 0x5741).toShort().toInt()
                decodeString("") { value, index -> (index * step xor mask) + value }
            }
            val method = contextClass.getMethod(methodName, *parameterTypes)
            val registered = try {
                method.isAccessible = true
                method.invoke(session.context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            registered as Intent?
        }
    }

    // Rebuilds an obfuscated string, passing each character's value and position through transform
    private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        // Holds at most one entry per input char. Because the String uses index as its count, any
        // slots the cursor never fills are dropped.
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val character = cursor.next()
            val charTransform = CharTransform.of(character)
            // Converts the character to a number with the CharTransform chosen for it, adjusts it
            // by the lambda, and converts it back with the same transform.
            codePoints[index] = charTransform.fromValue(transform(charTransform.toValue(character), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
