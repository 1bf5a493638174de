package com.dramevik.mobileid.sdk.features.enrollment.nfc

import codec.CharCursor
import app.codec.CharTransform
import app.codec.RandomSource
import codec.SeedProvider
import app.codec.StringDecoder

import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.system.Navigator
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcFailedCaptureErrorFragment

import java.lang.reflect.InvocationTargetException
import java.net.URI

internal class FailedCaptureOpenWebLinkAction(private val fragment: NfcFailedCaptureErrorFragment) :
    () -> Unit {

    override fun invoke() {
        val androidNavigator: Navigator = fragment.androidNavigator
        val settings: Settings = fragment.settings
        // The accessor's class and method names are stored encoded and resolved at run time
        val seed = SeedProvider.seed()
        val base = (((-25300).inv() and seed) or (seed.inv() and 0x62d3.inv())).toShort()
        val step = (SeedProvider.seed() xor 0xffffde89.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val transform = CharTransform.of(current)
            val value = transform.toIndex(current)
            val key = StringDecoder.KEY[index % StringDecoder.KEY.size]
            val shift = base + base + index * step
            codePoints[index] = transform.fromIndex((shift xor key.toInt()) + value)
            index++
        }
        val accessorClass = Class.forName(String(codePoints, 0, index))
        val methodSeed = RandomSource.nextInt()
        val accessor = accessorClass.getMethod(
            StringDecoder.decode("", ((methodSeed or 0xa9d) and (methodSeed.inv() or 2717.inv())).toShort()),
        )
        val info = try {
            accessor.isAccessible = true
            accessor.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        androidNavigator.navigate(URI.create((info as Info).webLinkHelp))
    }
}
