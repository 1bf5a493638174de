/*
 * Holds one data element as a key with an optional string value.
 */
package com.dramevik.android.iso18013.datatransfer.model

data class NameSpaceDataElement(val key: String, val value: String?)
