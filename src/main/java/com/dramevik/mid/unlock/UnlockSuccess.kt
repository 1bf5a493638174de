/*
 * Holds the result of a successful unlock; counter and contextName stay mutable after
 * construction.
 */
package com.dramevik.mid.unlock

class UnlockSuccess(
    val score: Long = 0,
    var counter: Int = -1,
    var contextName: String = ""
)
