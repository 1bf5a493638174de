/*
 * Header named IIN; a null issuer number is sent as unknown.
 */
package com.dramevik.mid.sdk.http

class IIN(issuerNo: String?) : Header("IIN", issuerNo ?: "unknown")
