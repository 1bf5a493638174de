package com.dramevik.mobileid.sdk.wallet

/**
 * Data group type enum
 */
enum class DataGroupType {
    /**
     * Content of a data group is kept as raw bytes in DataGroup whatever the type.
     */
    SIGNED_TREE,
    SIMPLE
}
