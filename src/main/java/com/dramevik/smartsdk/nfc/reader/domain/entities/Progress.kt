package com.dramevik.smartsdk.nfc.reader.domain.entities

/**
 * Progress is return value set to public observable during NFC reading process
 * it let know user about progress and whether new NFC connection is requested
 *
 * @param currentProgress current progress in percentage
 */
class Progress(val currentProgress: Int) : DocumentReadingOutput()
