package com.dramevik.mobileid.common.sdk

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class AndroidResourcesProvider(private val context: Context): ResourcesProvider {
    override fun getString(@StringRes id: Int): String = context.getString(id)

    override fun getString(@StringRes id: Int, vararg parameter: Any): String = context.getString(id, *parameter)

    override fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    override fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    override fun getQuantityString(@PluralsRes id: Int, quantity: Int, parameter: Any): String =
        context.resources.getQuantityString(id, quantity, parameter)

    override fun getInteger(@IntegerRes id: Int): Int = context.resources.getInteger(id)

    override fun getStringArray(@ArrayRes id: Int): Array<String> = context.resources.getStringArray(id)

    override fun getDisplayMetrics(): DisplayMetrics = context.resources.displayMetrics
}
