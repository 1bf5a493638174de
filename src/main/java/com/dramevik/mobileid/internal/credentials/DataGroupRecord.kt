package com.dramevik.mobileid.internal.credentials

/** One data group of a credential: its format name and its content. */
class DataGroupRecord(val name: String, val content: ByteArray)
