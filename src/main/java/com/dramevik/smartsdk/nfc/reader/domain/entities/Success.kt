/*
 * Singleton DocumentReadingOutput, so one shared instance serves every such result.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

object Success : DocumentReadingOutput()
