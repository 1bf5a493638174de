/*
 * Holds a key handle and its counter for one credential.
 */
package com.dramevik.mobileid.sdk.plugins.migration

public class GluuData(
    public val keyHandle: ByteArray,
    public val counter: Int
)
