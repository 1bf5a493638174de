/*
 * Declares the single contract that turns one attribute value into display text.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

interface AttributeFormatter<T> {
    fun format(attribute: T): String
}
