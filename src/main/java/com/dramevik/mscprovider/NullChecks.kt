/*
 * Returns true only when every argument is non-null, so a call with no arguments returns true.
 */
package com.dramevik.mscprovider

fun allNotNull(vararg params: Any?): Boolean {
    return params.all { param -> param != null }
}
