/*
 * Colors PIN text one character at a time: bullet characters get the entered-digit color and all
 * others get the hint color. The visual transformation hands the raw text to the builder function
 * and keeps OffsetMapping.Identity, since no characters are added or removed.
 */
package com.dramevik.mobileid.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dramevik.mobileid.ui.compose.components.PASS_CHAR
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PinInputTransformation(private val pinColor: Color, private val pinHintColor: Color) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val pinText = getAnnotatedPassValue(pinColor, pinHintColor, text.toString())
        // Identity mapping holds only while the output has exactly as many characters as the
        // input.
        return TransformedText(pinText, OffsetMapping.Identity)
    }
}

/**
 * Entered digits (bullets) in pinColor, the remaining hint characters in pinHintColor.
 */
internal fun getAnnotatedPassValue(pinColor: Color, pinHintColor: Color, text: String): AnnotatedString =
    buildAnnotatedString {
        // One span per character, so an empty input gives an empty AnnotatedString.
        text.forEach { char ->
            withStyle(SpanStyle(color = if (char.toString() == PASS_CHAR) pinColor else pinHintColor)) { append(char) }
        }
    }
