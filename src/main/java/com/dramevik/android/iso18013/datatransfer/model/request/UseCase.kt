package com.dramevik.android.iso18013.datatransfer.model.request

/**
 * Use case associated with a request.
 */
enum class UseCase {
    /**
     * Values compared by enum identity, so renaming one changes which use case callers match.
     */
    SEX,

    DRIVING_PRIVILEGES
}
