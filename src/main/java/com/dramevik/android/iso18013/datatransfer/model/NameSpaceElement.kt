/*
 * Groups the data elements that belong to one namespace name.
 */
package com.dramevik.android.iso18013.datatransfer.model

data class NameSpaceElement(val namespace: String, val dataElementList: List<NameSpaceDataElement>)
