/*
 * Declares a document capture session's state. Settings, options, type, id, country, label and
 * images go in through setters; face, document and barcode bytes, images and a CaptureResult come
 * out, and reset is also offered.
 */
package com.dramevik.mscprovider;

import com.dramevik.capture.document.api.model.DocumentImage;

import java.util.List;

public interface DocumentSession {
    void setSettings(MscDocumentImage settings);

    void setDocumentData(CaptureOptions options);

    void setDocumentType(String type);

    void setImages(List<DocumentImage> images);

    byte[] getFaceImage();

    List<DocumentImage> getImages();

    void setDocumentId(String id);

    void setCountry(String country);

    byte[] getDocumentImage();

    void setLabel(String label);

    byte[] getBarcodeData();

    void reset();

    CaptureResult getResult();
}
