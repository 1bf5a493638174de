/*
 * Supplies the current loading progress as an integer.
 */
package com.dortavan.eid.ui.utils

interface ProgressDataProvider {

    fun progressValue(): Int
}
