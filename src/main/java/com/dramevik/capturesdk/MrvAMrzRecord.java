/*
 * Exposes the optional field of a type A visa MRZ record. getOptional casts the wrapped record to
 * MrvA, so other types throw ClassCastException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrvA;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrvARecord;

public final class MrvAMrzRecord extends MrzRecordWrapper implements IMrzMrvARecord {

  public MrvAMrzRecord(MrzRecord record) {
    super(record);
  }

  @Override
  public final String getOptional() {
    return ((MrvA) this.record).optional;
  }
}
