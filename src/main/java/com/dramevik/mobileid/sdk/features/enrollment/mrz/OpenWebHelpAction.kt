package com.dramevik.mobileid.sdk.features.enrollment.mrz

import codec.ClassNameDecoder
import codec.ClassNameSeed
import codec.MethodNameDecoder
import codec.MethodNameSeed
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzFailedCaptureErrorFragment
import java.lang.reflect.InvocationTargetException
import java.net.URI

internal class OpenWebHelpAction(

    private val fragment: MrzFailedCaptureErrorFragment
) : () -> Unit {

    override fun invoke() {
        val navigator = fragment.androidNavigator
        val settings = fragment.settings
        // The accessor for the configuration info is resolved reflectively from encoded names
        val classSeed = ClassNameSeed.value()
        val classSeedSecond = ClassNameSeed.value()
        val ownerClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                ((classSeed or 0xffff944a.toInt()) and (classSeed.inv() or (-27574).inv())).toShort(),
                (((-8964).inv() and classSeedSecond) or (classSeedSecond.inv() and 0x2303.inv())).toShort()
            )
        )
        val methodSeed = MethodNameSeed.value()
        val method = ownerClass.getMethod(
            MethodNameDecoder.decode("", ((20266.inv() and methodSeed) or (methodSeed.inv() and 0x4f2a)).toShort())
        )
        val info = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val webLink = (info as Info).webLinkHelp
        navigator.navigate(URI.create(webLink))
    }
}
