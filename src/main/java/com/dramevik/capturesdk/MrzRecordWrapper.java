/*
 * Adapts an MrzRecord to IMrzRecord by reading the wrapped record's fields on each call. Text and
 * character fields pass through unchanged, and dates become Date objects. Format, document code
 * and sex are translated through the getEnum lookups of the matching wrapper enums. Subclasses
 * reuse the same record field for their format-specific getters.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzDate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.Date;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentCode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzSex;

import java.io.Serializable;

public class MrzRecordWrapper implements IMrzRecord, Serializable {

  public MrzRecordWrapper(MrzRecord record) {
    this.record = record;
  }

  /**
   * Fixed at construction and read by subclasses, which cast it to the concrete record class their
   * interface needs.
   */
  public final MrzRecord record;

  @Override
  public final char getCode1() {
    return record.code1;
  }

  @Override
  public final char getCode2() {
    return record.code2;
  }

  @Override
  public final Date getDateOfBirth() {
    MrzDate dateOfBirth = record.dateOfBirth;
    // A missing date yields null rather than a wrapped value, and getExpirationDate follows the
    // same rule.
    return dateOfBirth != null ? new Date(dateOfBirth) : null;
  }

  @Override
  public final MorphoMrzDocumentFormat getDocumentFormat() {
    return MorphoMrzDocumentFormat.getEnum(record.format);
  }

  @Override
  public final String getDocumentNumber() {
    return record.documentNumber;
  }

  @Override
  public final MorphoMrzDocumentCode getDocumentType() {
    return MorphoMrzDocumentCode.getEnum(record.code);
  }

  @Override
  public final Date getExpirationDate() {
    MrzDate expirationDate = record.expirationDate;
    return expirationDate != null ? new Date(expirationDate) : null;
  }

  @Override
  public final String getGivenNames() {
    return record.givenNames;
  }

  @Override
  public final String getIssuingCountry() {
    return record.issuingCountry;
  }

  @Override
  public final String getNationality() {
    return record.nationality;
  }

  @Override
  public final MorphoMrzSex getSex() {
    return MorphoMrzSex.getEnum(record.sex);
  }

  @Override
  public final String getSurname() {
    return record.surname;
  }
}
