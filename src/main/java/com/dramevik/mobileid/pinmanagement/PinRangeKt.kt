/*
 * Turns an IntRange into a PinRange, under a fixed JVM class name for Java callers.
 */
@file:JvmName("PinRangeKt")

package com.dramevik.mobileid.pinmanagement

import kotlin.ranges.IntRange

fun IntRange.toPinRange() = PinRange(this)
