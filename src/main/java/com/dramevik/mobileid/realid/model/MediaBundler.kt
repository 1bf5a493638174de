/*
 * Top-level JPEG content type, the same value as DocumentToSend.CONTENT_TYPE_IMAGE_JPEG.
 */
package com.dramevik.mobileid.realid.model

const val CONTENT_TYPE_IMAGE_JPEG = "image/jpeg"
