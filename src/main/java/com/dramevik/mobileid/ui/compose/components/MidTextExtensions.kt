/*
 * Turns text with <b> and </b> markers into an AnnotatedString.
 */
package com.dramevik.mobileid.ui.compose.components

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

fun String.parseHTML() =
    buildAnnotatedString {
        // parts alternate between plain and bold text
        var isBold = false
        // Splitting on both tags yields segments that alternate between plain and bold, so
        // "x<b>y</b>z" gives plain x, bold y, plain z.
        split("<b>", "</b>").forEach { item ->
            if (isBold) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(item)
                }
            } else {
                append(item)
            }
            isBold = !isBold
        }
    }
