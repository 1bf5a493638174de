package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial

import android.content.Intent

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.core.system.permission.Permission
import com.dramevik.mobileid.sdk.core.tools.CounterAttemptHelper
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.ButtonStyle
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentTutorialScanText
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentTutorialStrings
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.CameraPermissionDeniedActivity

import codec.CharCodec
import codec.ClassSeed
import codec.CodePointReader
import codec.CounterSeed
import codec.DualKeyCipher
import codec.KeySeed
import codec.LabelSeed
import codec.MemberSeed
import codec.MethodSeed
import codec.NameCipher
import codec.RuntimeGuard
import codec.StringCipher
import codec.TextCipher
import codec.TypeSeed


import java.lang.reflect.InvocationTargetException

import kotlin.LazyThreadSafetyMode

@Suppress("unused", "UNUSED_PARAMETER")
class DocumentCaptureTutorialActivity : BaseEnrollmentActivity() {

    override val name: String = ""

    private val log: Logger by LoggerFactory()

    private val cache: Lazy<Cache> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    private val cameraPermission: Lazy<Permission> = lazy { CameraPermission(this) }

    override suspend fun loadSteps(): List<ButtonStyle> {
        return listOf(DocumentTutorialStrings(this), DocumentTutorialScanText(this))
    }

    override fun onTutorialCompleted() {
        if (cameraPermission.value.hasPermission) {
            CounterAttemptHelper(cache.value, TextCipher.decode("", (KeySeed.value() xor 12000).toShort())).clear()
            CounterAttemptHelper(cache.value, shiftDecode("", 2 * (CounterSeed.value() xor 0x919).toShort())).clear()
            val intent = Intent(this, CaptureIdFrontActivity::class.java)
            RuntimeGuard.check()
            // The capture screen is started through a method resolved by reflection
            val targetClass = Class.forName(shiftDecode("", (ClassSeed.value() xor -5989).toShort().toInt()))
            val parameterType = Class.forName(NameCipher.decode("", (ClassSeed.value() xor -8438).toShort()))
            val method = targetClass.getMethod(
                DualKeyCipher.decode("", (MethodSeed.value() xor 0x3dc1).toShort(), (MethodSeed.value() xor 5748).toShort()),
                parameterType
            )
            try {
                method.isAccessible = true
                method.invoke(this, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            cameraPermission.value.requestPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        cameraPermission.value.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        ) { permissionGranted ->
            if (permissionGranted) {
                log.i { "Permission granted - starting activity" }
                CounterAttemptHelper(cache.value, StringCipher.decodeText("", (LabelSeed.value() xor 0x40d4).toShort())).clear()
                CounterAttemptHelper(cache.value, shiftDecode("", 3 * (KeySeed.value() xor 15664).toShort())).clear()
                val intent = Intent(this, CaptureIdFrontActivity::class.java)
                RuntimeGuard.check()
                val targetClass = Class.forName(shiftDecode("", 2 * (TypeSeed.value() xor 0x711e).toShort()))
                val parameterType = Class.forName(StringCipher.decodeName("", (TypeSeed.value() xor 0x347b).toShort()))
                val method = targetClass.getMethod(
                    NameCipher.decode("", (MemberSeed.value() xor -17042).toShort()),
                    parameterType
                )
                try {
                    method.isAccessible = true
                    method.invoke(this, intent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } else {
                log.i { "Permission denied - finishing activity" }
                AndroidNavigator(this).navigate(CameraPermissionDeniedActivity::class.java)
                finish()
            }
            Unit
        }
    }

    // Decodes each code point by adding the base and its position in the string
    private fun shiftDecode(encoded: String, base: Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val charCodec = CharCodec.of(codePoint)
            codePoints[index] = charCodec.encode(base + index + charCodec.decode(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
