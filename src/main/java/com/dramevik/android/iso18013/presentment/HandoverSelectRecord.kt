package com.dramevik.android.iso18013.presentment

import android.nfc.NdefRecord

/** Handover Select record, used for the NFC connection handover. */
internal class HandoverSelectRecord(
    value: Int,
    alternativeCarrierMessage: AlternativeCarriers
) : NdefRecordData(
        type = NdefRecord.RTD_HANDOVER_SELECT,
        payload = value.toBytes() + alternativeCarrierMessage.toByteArray()
    )
