package com.dramevik.android.iso18013.presentment

import android.nfc.NdefRecord
import com.dramevik.android.iso18013.presentment.NdefRecord2.RecordId
import com.dramevik.android.iso18013.presentment.NdefRecord2.RecordPayload
import com.dramevik.android.iso18013.presentment.NdefRecord2.RecordTnf
import com.dramevik.android.iso18013.presentment.NdefRecord2.RecordType

/**
 * The TNF is fixed to external type, so callers give only the type, id and payload.
 */
internal class ExternalTypeRecord(
    recordType: RecordType,
    recordId: RecordId,
    payload: RecordPayload,
) :
    NdefRecord2(tnf = RecordTnf(NdefRecord.TNF_EXTERNAL_TYPE.toShort()), recordType, recordId, payload)
