package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.MaskSeed
import app.codec.SeedRandom
import codec.ShiftSeed
import app.codec.StringDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.enrollment.base.more.view.MoreActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools
import java.lang.reflect.InvocationTargetException

abstract class BaseEnrollmentActivity : OnboardingTutorialActivity() {
    private val log: Logger by LoggerFactory.invoke()
    internal val enrollmentCancel: Lazy<EnrollmentCancel> = lazy(KoinPlatformTools.defaultLazyMode()) { if (this is KoinScopeComponent) scope.get<EnrollmentCancel>() else getKoin().get<EnrollmentCancel>() }
    final override fun onStepsChanged() {
        ActivityGate.check()
        supportFragmentManager.popBackStack()
    }

    init {
        // The loader view lazy is created but not kept.
        lazy { LoaderView(this).also { addContentView(it, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)) } }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.infoButton.setOnClickListener { openMoreScreen(this, it) }
    }

    companion object {
        // Opens the more screen through a method resolved by reflection from encoded names.
        @JvmStatic
        fun openMoreScreen(activity: BaseEnrollmentActivity, view1: View) {
            val intent = Intent(activity, MoreActivity::class.java)
            ActivityGate.check()

            val classKey = (MaskSeed.next() xor 0x20d4).inv().toShort()
            val classSource = ""
            val classChars = IntArray(classSource.length)
            val classCursor = CharCursor(classSource)
            var classIndex = 0
            while (classCursor.hasNext()) {
                val ch = classCursor.next()
                val transform = CharTransform.of(ch)
                val code = transform.toCode(ch)
                val key = KeyTable.KEYS[classIndex % KeyTable.KEYS.size]
                val mask = classKey + classKey + classIndex
                classChars[classIndex] = transform.fromCode((mask xor key.toInt()) + code)
                classIndex++
            }
            val targetClass = Class.forName(String(classChars, 0, classIndex))

            val typeSeed = SeedRandom.next()
            val typeSeed2 = SeedRandom.next()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(StringDecoder.decode("", (typeSeed xor -25023).toShort(), (typeSeed2 xor -2924).toShort()))
            )
            val arguments = arrayOf<Any>(intent)

            val nameOffset = (ShiftSeed.next() xor 0x7529).toShort()
            val nameStep = (ShiftSeed.next() xor 0x688c).toShort()
            val nameSource = ""
            val nameChars = IntArray(nameSource.length)
            val nameCursor = CharCursor(nameSource)
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val ch = nameCursor.next()
                val transform = CharTransform.of(ch)
                val code = transform.toCode(ch)
                val key = KeyTable.KEYS[nameIndex % KeyTable.KEYS.size]
                val mask = nameIndex * nameStep + nameOffset
                nameChars[nameIndex] = transform.fromCode(code - (key.toInt() xor mask))
                nameIndex++
            }
            val method = targetClass.getMethod(String(nameChars, 0, nameIndex), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(activity, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
