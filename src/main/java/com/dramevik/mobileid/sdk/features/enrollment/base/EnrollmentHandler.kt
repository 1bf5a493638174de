package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.enrollment.base.error.EnrollmentCrisisManagementCenter
import com.dramevik.mobileid.enrollment.base.more.view.MoreActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.features.enrollment.mrz.api.MrzProcessHandler
import com.dramevik.mobileid.sdk.features.enrollment.nfc.api.NfcProcessHandler
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder2
import codec.ClassSeedProvider
import app.codec.SeedRandom
import codec.TypeSeedProvider
import java.lang.reflect.InvocationTargetException

internal class EnrollmentHandler
    (private val enrollmentCancel: EnrollmentCancel, private val crisisCenter: EnrollmentCrisisManagementCenter) :
    MrzProcessHandler, NfcProcessHandler {
    override fun onEnrollmentCancel() {
        enrollmentCancel.cancel()
    }

    override fun onEnrollmentFailure(exception: Exception) {
        crisisCenter.onEnrollmentFailure(exception)
    }
    override fun onMenuClick(context : Activity) {
        val intent = Intent(context, MoreActivity::class.java)
        ActivityGate.verify()
        context.call(intent, "")
    }

    // Resolves the target class, the parameter type and the method name from encoded strings and invokes the method reflectively.
    private fun Any.call(any : Any, methodName : String) {
        val classKey = (ClassSeedProvider.seed() xor 0x4689).toShort()
        val encodedClass = ""
        val classChars = IntArray(encodedClass.length)
        val classCursor = CharCursor(encodedClass)
        var classIndex = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val transform = CharTransform.of(ch)
            classChars[classIndex] = transform.fromCode(transform.toCode(ch) - (classKey + classKey + classIndex))
            classIndex++
        }
        val targetClass = Class.forName(String(classChars, 0, classIndex))

        val typeKey = (TypeSeedProvider.seed() xor -12761).toShort()
        val encodedType = ""
        val typeChars = IntArray(encodedType.length)
        val typeCursor = CharCursor(encodedType)
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val ch = typeCursor.next()
            val transform = CharTransform.of(ch)
            typeChars[typeIndex] = transform.fromCode(transform.toCode(ch) - (typeIndex xor typeKey.toInt()))
            typeIndex++
        }
        val parameterType = Class.forName(String(typeChars, 0, typeIndex))

        val nameKey = (SeedRandom.seed() xor 0x176d).toShort()
        val nameSalt = (SeedRandom.seed() xor 0x262a).toShort()
        val method = targetClass.getMethod(ClassNameDecoder2.decode(methodName, nameKey, nameSalt), parameterType)
        try {
            method.isAccessible = true
            method.invoke(this, any)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
