/*
 * Tracks a requirement's progress as one of four states: valueOfCount picks a state from a scanned
 * count, and statusForCount moves an existing state on; COMPLETED and FINISHED are the only
 * completed states.
 */
package com.dramevik.mobileid.realid.ui.requirements

enum class RealIDRequirementStatus {
    COMPLETED {
        override fun statusForCount(count: Int) = this

        override fun isCompleted() = true
    },
    FINISHED {
        override fun statusForCount(count: Int) = this

        override fun isCompleted() = true
    },
    ONE_SCANNED {
        // This is the only state that changes: a count of exactly 1 gives FINISHED, and any other
        // count keeps ONE_SCANNED.
        override fun statusForCount(count: Int) = when (count) {
            1 -> FINISHED
            else -> ONE_SCANNED
        }

        override fun isCompleted() = false
    },
    NOT_STARTED {
        override fun statusForCount(count: Int) = this

        override fun isCompleted() = false
    };

    abstract fun isCompleted(): Boolean

    abstract fun statusForCount(count: Int) : RealIDRequirementStatus

    companion object {
        /**
         * For example, 0 or -2 gives NOT_STARTED, 1 gives ONE_SCANNED, and 3 gives FINISHED.
         */
        fun valueOfCount(count: Int) = when {
            count <= 0 -> NOT_STARTED
            count == 1 -> ONE_SCANNED
            else -> FINISHED
        }
    }
}
