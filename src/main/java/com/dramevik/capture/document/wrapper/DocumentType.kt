/*
 * Lists the document kinds a capture configuration can name: ID, ID1, ID2, ID3.
 */
package com.dramevik.capture.document.wrapper

enum class DocumentType {
    ID, ID1, ID2, ID3
}
