/*
 * Pairs an expiration stage with its remaining day count, which is 0 when omitted.
 */
package com.dramevik.mobileid.remoterenewal.expiration

data class ExpirationStatus(val expirationType: ExpirationType, val days: Long = 0)
