package com.dramevik.android.iso18013.presentment

sealed class PresentmentEvent {
    object Initial : PresentmentEvent()

    class Empty: PresentmentEvent()

    class MessageEvent(val message: NdefMessageHolder): PresentmentEvent()

    class MessageWithEvent(val message: NdefMessageHolder, val event: NfcEvent): PresentmentEvent()
}
