/*
 * NDEF record whose TNF is always external type, so callers give only type, id and payload; the
 * handover request parser wraps a trailing external-type record in it.
 */
package com.dramevik.android.iso18013.presentment

import android.nfc.NdefRecord
import com.dramevik.android.iso18013.presentment.NdefRecordData.RecordId
import com.dramevik.android.iso18013.presentment.NdefRecordData.RecordPayload
import com.dramevik.android.iso18013.presentment.NdefRecordData.RecordTnf
import com.dramevik.android.iso18013.presentment.NdefRecordData.RecordType

internal class ExternalTypeRecord(
    recordType: RecordType,
    recordId: RecordId,
    payload: RecordPayload,
) :
    NdefRecordData(tnf = RecordTnf(NdefRecord.TNF_EXTERNAL_TYPE.toShort()), recordType, recordId, payload)
