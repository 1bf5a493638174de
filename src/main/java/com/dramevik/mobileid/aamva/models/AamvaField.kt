/*
 * Pairs a key and namespace with one typed FieldValue payload.
 */
package com.dramevik.mobileid.aamva.models

data class AamvaField(val key: String, val namespace: String, val data: FieldValue)
