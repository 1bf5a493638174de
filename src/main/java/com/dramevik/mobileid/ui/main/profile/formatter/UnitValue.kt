/*
 * Holds a measurement split into whole larger units and the remainder.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

data class UnitValue(
    val fullParts: Int,
    val componentParts: Int,
)
