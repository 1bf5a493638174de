/*
 * Immutable value for one attribute row: its key, display title and whether it is in scope.
 */
package com.dramevik.mobileid.shareid.attributeconsent.response

data class AttributeResponse(val key: String, val title: String, val inScope: Boolean)
