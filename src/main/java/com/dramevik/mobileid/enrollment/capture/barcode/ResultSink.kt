package com.dramevik.mobileid.enrollment.capture.barcode

/** Receives the text of a barcode that a capture screen scanned. */
interface ResultSink {
    fun deliver(data: String)
}
