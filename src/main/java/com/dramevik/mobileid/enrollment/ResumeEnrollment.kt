/*
 * Runs two steps of a resumed enrollment on `midSdkEnrollment`, calling both as suspend members
 * through reflection. The class and method names are built at runtime from the `kk` seed sources.
 * The first member is called with only this coroutine's continuation. Only after it completes is
 * the stored deep link read. If that link is a phone-binding link, it is turned into a URL-backed
 * `DeepLink` and passed to a second member. Exceptions thrown inside either member reach the
 * caller unwrapped.
 */
package com.dramevik.mobileid.enrollment

import com.dramevik.mid.sdk.MidSdkEnrollment
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.WelcomeDeepLink
import com.dramevik.mobileid.sdk.DeepLink
import kk.CharCodec
import kk.CharCursor
import kk.IntSeedSource
import kk.IntSeedSourceHM
import kk.IntSeedSourceTg
import kk.IntSeedSourceWD
import kk.MethodNameDecoder
import kk.ShortTable
import java.lang.reflect.InvocationTargetException
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResumeEnrollment(
    private val midSdkEnrollment: MidSdkEnrollment,
    private val deeplinkData: DeeplinkData
) {
    suspend fun process() {
        // The SDK members are looked up by reflection from encoded names and are
        // called with this coroutine's continuation.
        val cls1 = Class.forName(run {
            // The seed is XORed with a constant and cut to a Short. Each character's value is then
            // raised by `seed xor index`. For example, with seed 5 at index 2 it is raised by 7,
            // and the codec maps the result back to a code point.
            val seed = (IntSeedSourceTg.seed() xor -6502).toShort()
            // The array is sized to the input. `index` counts the filled slots, so `String(codes,
            // 0, index)` keeps only the code points written.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromValue((seed.toInt() xor index) + codec.toValue(code))
                index++
            }
            String(codes, 0, index)
        })
        val continuationClass1 = Class.forName(run {
            val seed = (IntSeedSourceWD.seed() xor 11492).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val value = codec.toValue(code)
                // The table entry cycles with the position. With four entries, index 5 uses entry
                // 1, and that entry XORed with `seed + index` is subtracted.
                val table = ShortTable.VALUES
                val key = table[index % table.size]
                codes[index] = codec.fromValue(value - (key.toInt() xor (seed + index)))
                index++
            }
            String(codes, 0, index)
        })
        val method1 = cls1.getMethod(run {
            val seed = (IntSeedSource.seed() xor -5461).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each value is lowered by `seed + index`, so the shift grows by one per
                // character.
                codes[index] = codec.fromValue(codec.toValue(code) - (seed + index))
                index++
            }
            String(codes, 0, index)
        }, continuationClass1)
        // If the invoked member returns `COROUTINE_SUSPENDED`, `process` suspends until the SDK
        // resumes the continuation. Any other return value lets it continue at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method1.isAccessible = true
                method1.invoke(midSdkEnrollment, continuation)
            } catch (e: InvocationTargetException) {
                // Rethrows the member's own exception instead of the reflection wrapper.
                throw e.cause!!
            }
        }

        // This is reached only after the first call has completed. Any other deep-link kind ends
        // `process` without the second call.
        when (val deeLink = deeplinkData.getAndDelete()) {
            is WelcomeDeepLink.PhoneBindingDeepLink -> {
                val url = deeLink.toString()
                // `URL` throws `MalformedURLException` if the link's string form is not a valid
                // URL.
                val deepLink = DeepLink(URL(url))

                val cls2 = Class.forName(run {
                    val seed = (IntSeedSourceWD.seed() xor 18301).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        // Offsets differ per lookup: `seed` here, `2 * seed` and `3 * seed` in the
                        // next two. Short plus Int arithmetic is done in Int.
                        codes[index] = codec.fromValue(seed + index + codec.toValue(code))
                        index++
                    }
                    String(codes, 0, index)
                })
                val deepLinkClass = Class.forName(run {
                    val seed = (IntSeedSourceHM.seed() xor 0x976).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        codes[index] = codec.fromValue(seed + seed + index + codec.toValue(code))
                        index++
                    }
                    String(codes, 0, index)
                })
                val continuationClass2 = Class.forName(run {
                    val seed = (IntSeedSourceTg.seed() xor -25934).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        codes[index] = codec.fromValue(seed + seed + seed + index + codec.toValue(code))
                        index++
                    }
                    String(codes, 0, index)
                })
                // The method is found on `cls2` but invoked on `midSdkEnrollment`. That object
                // must be an instance of `cls2`, or `invoke` throws `IllegalArgumentException`.
                val method3 = cls2.getMethod(
                    MethodNameDecoder.decode("", (IntSeedSource.seed() xor -825).toShort()),
                    deepLinkClass,
                    continuationClass2
                )

                // Suspends the same way as the first call, now passing the deep link ahead of the
                // continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    try {
                        method3.isAccessible = true
                        method3.invoke(midSdkEnrollment, deepLink, continuation)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            else -> return
        }

    }
}
