package com.dramevik.mobileid.developer.settings.model

import android.content.Context
import androidx.annotation.ArrayRes

class SpinnerList(context: Context, @ArrayRes valuesId: Int, @ArrayRes labelsId: Int) {

    val list: List<SpinnerItem> by lazy {
        context.resources.getStringArray(valuesId)
            .zip(context.resources.getStringArray(labelsId))
            .map { SpinnerItem(it.first, it.second) }
    }

    fun getValue(label: String): String {
        return list.firstOrNull { it.label == label }?.value ?: ""
    }

    fun getLabel(value: String): String {
        return list.firstOrNull { it.value == value }?.label ?: ""
    }
}
