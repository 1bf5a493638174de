package com.dramevik.mid.unlock.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The steps that a request asks for, in order, and how many of them are completed. Once all of
 * them are, the next step is Done.
 */
@Parcelize
class UnlockStrategy(
    private val steps: List<UnlockStep>,
    private var completed: Int = 0
) : Parcelable {

    fun next(): UnlockStep = steps.getOrNull(completed) ?: UnlockStep.Done

    fun completeStep() {
        if (completed < steps.size) completed++
    }
}
