/*
 * Suspending lookup of PDF417 payload strings by type, optionally scoped to a document id.
 */
package com.dramevik.mobileid.documentrenderer.model

interface PDF417Data {

        suspend fun getPdf417Data(type: String): String

        suspend fun getPdf417Data(documentId: String, type: String): String

}
