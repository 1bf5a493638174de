/*
 * Unlock methods used to route analytics; UNKNOWN sends no event.
 */
package com.dramevik.mid.unlock.app

enum class UnlockType {
    FACE,
    PIN,
    BIOMETRICS,
    UNKNOWN
}
