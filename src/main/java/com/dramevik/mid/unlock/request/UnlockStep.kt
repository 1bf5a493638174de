package com.dramevik.mid.unlock.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One step of a request unlock: the PIN, the first or second face capture, or done.
 */
sealed class UnlockStep : Parcelable {

    @Parcelize
    object Pin : UnlockStep()

    sealed class Face(val stepIndex: Int) : UnlockStep() {
        @Parcelize
        class First : Face(1)

        @Parcelize
        class Second : Face(2)
    }

    @Parcelize
    object Done : UnlockStep()
}
