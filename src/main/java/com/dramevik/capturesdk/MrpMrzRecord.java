/*
 * Exposes the personal number of a passport MRZ record. getPersonalNumber casts the wrapped record
 * to MRP, so any other record type throws ClassCastException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.MRP;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMRPRecord;

public final class MrpMrzRecord extends MrzRecordWrapper implements IMrzMRPRecord {

  public MrpMrzRecord(MrzRecord record) {
    super(record);
  }

  @Override
  public final String getPersonalNumber() {
    return ((MRP) this.record).personalNumber;
  }
}
