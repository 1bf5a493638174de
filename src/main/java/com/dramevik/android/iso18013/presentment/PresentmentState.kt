package com.dramevik.android.iso18013.presentment

internal enum class PresentmentState {
    /** initial state */
    INIT,

    READY,

    RECEIVING,

    SENDING,

    SENT,

    S2CDSSCRIPTOR_WRITE,
}
