package com.dramevik.mobileid.common.sdk

import android.graphics.drawable.Drawable

interface AttributeProvider {
    fun getString(attribute: String): String
    fun getString(attribute: String, prefix: String): String
    fun getDrawable(attribute: String): Drawable?
    fun getDrawable(attribute: String, prefix: String): Drawable?
}
