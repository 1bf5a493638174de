/*
 * Wraps a media type string in its own type, which is inlined at runtime where possible.
 */
package com.dramevik.mobileid.internal.credentials

@JvmInline
value class MediaType(val value: String)
