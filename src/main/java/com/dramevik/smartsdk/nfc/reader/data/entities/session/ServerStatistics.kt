/*
 * Carries five immutable Long timings; as a plain class, it compares by reference.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.session

class ServerStatistics(
    val nfcConnectionTime: Long,
    val nfcExecutionTime: Long,
    val requestResponseTime: Long,
    val networkTime: Long,
    val serverTime: Long
)
