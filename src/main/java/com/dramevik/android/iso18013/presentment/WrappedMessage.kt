/*
 * Response, request and empty NDEF holders built from kind ids 0, 1 and 128.
 */
package com.dramevik.android.iso18013.presentment

sealed class WrappedMessage(messageKindId : Int) : NdefMessageHolder(MessageKind(messageKindId)) {
    class ResponseMessage : WrappedMessage(0)
    class RequestMessage : WrappedMessage(1)
    class EmptyMessage : WrappedMessage(128)
}
