/*
 * Exposes the optional field of a French ID card MRZ record. getOptional casts the wrapped record
 * to FrenchIdCard, so any other record type throws ClassCastException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.FrenchIdCard;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzFrenchIdCardRecord;

public final class FrenchIdMrzRecord extends MrzRecordWrapper implements IMrzFrenchIdCardRecord {

  public FrenchIdMrzRecord(MrzRecord record) {
    super(record);
  }

  @Override
  public final String getOptional() {
    return ((FrenchIdCard) this.record).optional;
  }
}
