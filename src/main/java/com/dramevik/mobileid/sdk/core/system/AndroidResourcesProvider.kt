/*
 * Adapts an Android Context to ResourcesProvider: each lookup is forwarded to the context's
 * resources or to ContextCompat, and nothing is cached.
 */
package com.dramevik.mobileid.sdk.core.system

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat

/**
 * The SDK's [ResourcesProvider] over the application's resources; [mid.sdk.api.AndroidResourcesDefinition] builds
 * it for the SDK's Koin graph.
 */
class AndroidResourcesProvider(private val context: Context) : ResourcesProvider {

    /**
     * The quantity only selects the locale's plural form, such as 1 choosing English "one". The
     * single parameter fills the format.
     */
    override fun getQuantityString(id: Int, quantity: Int, parameter: Any): String =
        context.resources.getQuantityString(id, quantity, parameter)

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg parameter: Any): String = context.getString(id, *parameter)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    /**
     * The nullable lookup is forced non-null, so an id with no drawable throws instead of
     * returning null.
     */
    override fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    /**
     * Read on every access, so it tracks the current configuration.
     */
    override val displayMetrics: DisplayMetrics
        get() = context.resources.displayMetrics

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
}
