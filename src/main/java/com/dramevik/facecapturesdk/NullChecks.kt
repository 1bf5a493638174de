/*
 * Reports whether every argument is non-null; with no arguments it returns true.
 */
package com.dramevik.facecapturesdk

internal fun allNonNull(vararg params: Any?): Boolean {
    for (element in params) {
        if (element == null) return false
    }
    return true
}
