package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage;

import java.util.List;

/**
 * Receives the images and the MRZ read during a document capture.
 */
public interface DocumentCaptureListener extends GenericDocumentCaptureListener {
    void onCaptureImageDocument(DocumentImage documentImage);

    void onCaptureFieldImageDocument(DocumentImage documentImage, String labelName);

    void onMRZDocumentRead(List<IMRZLine> mrzLines, IMrzRecord mrzRecord);
}
