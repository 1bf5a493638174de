/*
 * Pairs decrypted bytes with their content type.
 */
package com.dramevik.mobileid.sdk.plugins.migration

/**
 * The array is stored as given and is not copied.
 */
public class DecryptedContent(public val content: ByteArray, public val contentType: String)
