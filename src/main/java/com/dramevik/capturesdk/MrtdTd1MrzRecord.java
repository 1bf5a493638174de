/*
 * Exposes both optional fields of a TD1 MRZ record. Each getter casts the wrapped record to
 * MrtdTd1, so any other record type throws ClassCastException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrtdTd1;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrtdTd1Record;

public final class MrtdTd1MrzRecord extends MrzRecordWrapper implements IMrzMrtdTd1Record {

  public MrtdTd1MrzRecord(MrzRecord record) {
    super(record);
  }

  @Override
  public final String getOptional() {
    return ((MrtdTd1) this.record).optional;
  }

  @Override
  public final String getOptional_2() {
    return ((MrtdTd1) this.record).optional2;
  }
}
