/*
 * Exposes the optional field of a type B visa MRZ record. getOptional casts the wrapped record to
 * MrvB, so other types throw ClassCastException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MrvB;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMrvBRecord;

public final class MrvBMrzRecord extends MrzRecordWrapper implements IMrzMrvBRecord {

  public MrvBMrzRecord(MrzRecord record) {
    super(record);
  }

  @Override
  public final String getOptional() {
    return ((MrvB) this.record).optional;
  }
}
