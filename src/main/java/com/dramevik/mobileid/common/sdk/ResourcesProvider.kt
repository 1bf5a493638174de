package com.dramevik.mobileid.common.sdk

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

/**
 * Provides access to resources.
 */
interface ResourcesProvider {

    /**
     * Returns the string value contained in the resources file.
     * @param id the resource id.
     */
    fun getString(id: Int): String

    /**
     * Returns the string value contained in the resources file, using the given parameters.
     * @param id the resource id.
     */
    fun getString(id: Int, vararg parameter: Any): String

    /**
     * Returns the color value contained in the resources file.
     * @param id the resource id.
     */
    fun getColor(id: Int): Int

    /**
     * Returns the drawable value contained in the resources file.
     * @param id the resource id.
     */
    fun getDrawable(id: Int): Drawable?

    /**
     * Returns the integer value contained in the resources file.
     * @param id the resource id.
     */
    fun getInteger(id: Int): Int

    /**
     * Returns the [Array] of string value contained in the resources file.
     * @param id the resource id.
     */
    fun getStringArray(id: Int): Array<String>

    /**
     * Returns the string value contained in the resources
     * @param id the resource id
     * @param quantity the quantity
     * @param parameter the parameter
     */
    fun getQuantityString( id: Int, quantity: Int, parameter: Any): String

    /**
     * Returns the display metrics
     */
    fun getDisplayMetrics(): DisplayMetrics
}
