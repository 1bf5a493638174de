/*
 * Supplies a document image for a requested image kind, document side and document type, and takes
 * a DocumentImageOptions value through setResultListener.
 */
package com.dramevik.mscprovider;

import com.dramevik.capture.document.api.model.DocumentImage;
import com.dramevik.capture.document.api.model.DocumentSide;
import com.dramevik.capture.document.api.model.DocumentType;

public interface DocumentImageProvider {
    DocumentImage getDocumentImage(MscDocumentImage type, DocumentSide documentSide, DocumentType cardType);

    void setResultListener(DocumentImageOptions listener);
}
