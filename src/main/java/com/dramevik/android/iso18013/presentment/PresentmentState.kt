package com.dramevik.android.iso18013.presentment

enum class PresentmentState {
    /** initial state */
    INIT,

    READY,

    RECEIVING,

    SENDING,

    SENT,

    S2CDSSCRIPTOR_WRITE,
}
