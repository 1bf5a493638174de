package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * How enrollment key pairs are produced. A keyed format may name the security provider that
 * generates them; DEFAULT names none, so the first installed provider for the algorithm is used.
 */
sealed class KeyFormat {
    class Keyed(val provider: String?) : KeyFormat() {
        companion object {
            val DEFAULT = Keyed(null)
        }
    }
}
