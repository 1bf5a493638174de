package com.dramevik.android.iso18013.presentment

enum class PresentmentState {
    /** initial state */
    INIT,

    READY,

    RECEIVING,

    SENDING,

    SEND_PACKET,

    SENT,

    S2CDSSCRIPTOR_WRITE,
}
