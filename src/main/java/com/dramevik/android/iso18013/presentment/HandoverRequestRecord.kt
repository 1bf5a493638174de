/*
 * Handover Request record whose payload is the bytes of version followed by one serialized NDEF
 * message holding the collision-resolution record and then every alternative carrier record.
 */
package com.dramevik.android.iso18013.presentment

import android.nfc.NdefRecord

internal class HandoverRequestRecord(
    version: Int,
    collisionResolutionRecord: HandoverMessage,
    val alternativeCarrierMessage: AlternativeCarriers
) :
    NdefRecordData(
        NdefRecord.RTD_HANDOVER_REQUEST,
        version.toBytes() + NdefMessageHolder(
            listOf(collisionResolutionRecord) + alternativeCarrierMessage.records
        ).toByteArray()
    )
