package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.res.Resources
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder4
import app.codec.SeedGenerator
import java.lang.reflect.InvocationTargetException

internal object ViewTransitions {

    @JvmStatic
    fun transitionViews(
        mrzInfoView: View,
        introTextView: TextView,
        moreIp: TextView
    ) {
        val density = (mrzInfoView.parent as View).width
        mrzInfoView.measure(View.MeasureSpec.makeMeasureSpec(density, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val scaleAnimation = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        scaleAnimation.duration =
            (mrzInfoView.measuredHeight / mrzInfoView.context.getMethodWithoutArguments<Resources>("").displayMetrics.density).toLong()
        mrzInfoView.startAnimation(scaleAnimation)
        mrzInfoView.visibility = View.VISIBLE
        introTextView.visibility = View.GONE
        moreIp.visibility = View.VISIBLE
    }

    // Resolves the target class and the method name from encoded strings and invokes the method reflectively.
    private fun <T> Any.getMethodWithoutArguments(methodName: String): T {
        val cls = (SeedGenerator.seed() xor 0x7a1a).toShort()
        val classSalt: Short = (SeedGenerator.seed() xor 0x11e4).toShort()
        val targetClass = Class.forName(ClassNameDecoder4.decode("", cls, classSalt))
        val nameKey = (SeedGenerator.seed() xor 0x1e3f).toShort()
        val decoded = IntArray(methodName.length)
        val cursor = CharCursor(methodName)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.of(ch)
            decoded[index] = transform.fromCode(transform.toCode(ch) - (nameKey + nameKey + index))
            index++
        }
        val method = targetClass.getMethod(String(decoded, 0, index))
        return try {
            method.isAccessible = true
            method.invoke(this) as T
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
