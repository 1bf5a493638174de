/*
 * Exposes request data as a flat map of string keys to string values.
 */
package com.dramevik.mid.requests.model

interface RequestRawData {
    val data: Map<String, String>
}
