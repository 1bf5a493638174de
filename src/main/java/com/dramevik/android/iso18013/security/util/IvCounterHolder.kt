/*
 * Holds one mutable Int counter, starting at 1, shared across the module.
 */
package com.dramevik.android.iso18013.security.util

import com.dramevik.android.iso18013.security.common.Taggable

internal object IvCounterHolder : Taggable {
    var counter: Int = 1
}
