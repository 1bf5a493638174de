/*
 * Request parser subtype built from device and reader engagement bytes; it exposes the reader
 * engagement bytes.
 */
package com.dramevik.android.iso18013.presentment

class HandoverData(deviceEngagementBytes: ByteArray,handoverRequestBytes: ByteArray?,val readerEngagementBytes:ByteArray?) : ItemsRequestParser(deviceEngagementBytes, readerEngagementBytes)
