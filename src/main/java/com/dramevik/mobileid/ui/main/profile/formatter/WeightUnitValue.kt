/*
 * Holds a weight as unparsed numeric text plus its unit code.
 */
package com.dramevik.mobileid.ui.main.profile.formatter

data class WeightUnitValue(val value: String, val unit: String)
