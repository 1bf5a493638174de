/*
 * Converts MRZ lines to and from a single string joined by "\n", for lists and arrays alike.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api

fun List<String>.joinSeparatedByNewLine(): String =
    this.joinToString(separator = "\n")

/**
 * An empty list joins to "", which splits back into a one-item list holding "" rather than an
 * empty list.
 */
fun String.splitSeparatedByNewLine(): List<String> =
    this.split("\n")

fun Array<String>.joinSeparatedByNewLine(): String =
    this.joinToString(separator = "\n")
