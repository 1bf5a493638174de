/*
 * Holds one data element as a flat namespace, key and nullable value.
 */
package com.dramevik.mobileid.aamva

class SimpleDataElement(
    val namespace: String,
    val key: String,
    val value: String?,
)
