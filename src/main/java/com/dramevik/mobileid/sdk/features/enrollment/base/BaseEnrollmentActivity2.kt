package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import codec.BaseSeed
import codec.CharCursor
import app.codec.CharTransform
import codec.Guard
import codec.NoiseSeed
import codec.ShiftSeed
import codec.TextDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.enrollment.base.more.view.MoreActivity
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.di.DependenciesStore
import java.lang.reflect.InvocationTargetException
import org.koin.core.component.KoinComponent

abstract class BaseEnrollmentActivity2 : AppCompatActivity(), AnalyticsInfo, KoinComponent {

    val log: Logger by LoggerFactory()

    internal val loaderView by lazy {
        LoaderView(this).also {
            addContentView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    final override fun getKoin() = DependenciesStore.koin

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.enrollment_menu, menu)
        return true
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_enrollment_options -> {
                val intent = Intent(this, MoreActivity::class.java)
                Guard.check()
                // The call taking the intent is looked up reflectively through encoded names.
                val classKey = (NoiseSeed.value() xor 0x4dcf).inv().toShort().toInt()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.next()
                    val transform = CharTransform.of(code)
                    classCodes[classLength] = transform.encode(transform.decode(code) - (classKey + classLength))
                    classLength++
                }
                val targetClass = Class.forName(String(classCodes, 0, classLength))
                val parameterClass = Class.forName(TextDecoder.decode("", (ShiftSeed.value() xor -24120).toShort()))
                val methodKey = (BaseSeed.value() xor 0x7209).inv().toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodCursor = CharCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val code = methodCursor.next()
                    val transform = CharTransform.of(code)
                    methodCodes[methodLength] =
                        transform.encode(methodKey + methodKey + methodLength + transform.decode(code))
                    methodLength++
                }
                val method = targetClass.getMethod(String(methodCodes, 0, methodLength), parameterClass)
                try {
                    method.isAccessible = true
                    method.invoke(this, intent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    open fun navigateForward() = finish()

    open fun navigateBack() = finish()
}
