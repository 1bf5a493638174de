/*
 * Names a piece of decrypted media by id and media type.
 */
package com.dramevik.mobileid.sdk.plugins.migration

public class DecryptedMedia(
    public val id: String,
    public val mediaType: String,
    public val content: DecryptedContent
)
