/*
 * Holds a height as unparsed numeric text plus its unit code.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

data class HeightUnitValue(val value: String, val unit: String)
