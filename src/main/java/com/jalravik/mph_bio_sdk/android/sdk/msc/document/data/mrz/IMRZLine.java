package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz;

import android.os.Parcelable;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocLevel;

/** One MRZ line read from a document. */
public interface IMRZLine extends Parcelable {
    int getLineNumber();

    int getConsorank();

    String getText();

    DocLevel getDocLevel();
}
