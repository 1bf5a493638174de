/*
 * Exposes the optional field of a TD2 MRZ record. getOptional casts the wrapped record to MrtdTd2,
 * so any other record type throws ClassCastException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrtdTd2;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrtdTd2Record;

public final class MrtdTd2MrzRecord extends MrzRecordWrapper implements IMrzMrtdTd2Record {

  public MrtdTd2MrzRecord(MrzRecord record) {
    super(record);
  }

  @Override
  public final String getOptional() {
    return ((MrtdTd2) this.record).optional;
  }
}
