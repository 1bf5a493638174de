/*
 * Wraps an MrzRecord to expose its optional field. getOptional casts the wrapped record to
 * SlovakId2_34, so the wrapper must be built from one or getOptional throws ClassCastException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.records.SlovakId2_34;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzSlovackId2_34Record;

public final class SlovakId2_34Record extends MrzRecordWrapper implements IMrzSlovackId2_34Record {

  public SlovakId2_34Record(final MrzRecord record) {
    super(record);
  }

  @Override
  public final String getOptional()
  {
    return ((SlovakId2_34) record).optional;
  }
}
