package com.dramevik.mobileid.developer.settings.model

data class SpinnerItem(val value: String, val label: String) {
    override fun toString(): String = label
}
