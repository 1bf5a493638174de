package com.dramevik.mobileid.enrollment.base.error

import android.content.Intent

internal class InfoScreenText(
    val header: String,
    val title: String
) {
    object Factory {
        fun create(intent: Intent?): InfoScreenText {
            val header by lazy { intent?.extras?.getString("header") ?: "" }
            val title by lazy { intent?.extras?.getString("title") ?: "" }

            return InfoScreenText(
                header = header,
                title = title
            )
        }
    }

    fun resolveHeader(fallbackHeaderText: String, fallbackTitleText: String?): String {
        return "Info screen: ${header.ifEmpty { fallbackHeaderText }.ifEmpty { title.ifEmpty { fallbackTitleText } }}"
    }
}
