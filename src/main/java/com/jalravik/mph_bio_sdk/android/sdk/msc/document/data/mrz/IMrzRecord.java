package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.Date;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentCode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzSex;

/** The fields parsed from an MRZ, common to every document format. */
public interface IMrzRecord {
    char getCode1();

    char getCode2();

    Date getDateOfBirth();

    MorphoMrzDocumentFormat getDocumentFormat();

    String getDocumentNumber();

    MorphoMrzDocumentCode getDocumentType();

    Date getExpirationDate();

    String getGivenNames();

    String getIssuingCountry();

    String getNationality();

    MorphoMrzSex getSex();

    String getSurname();
}
