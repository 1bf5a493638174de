/*
 * Holds the JPEG content type that Media uses as its default.
 */
package com.dramevik.mobileid.remoterenewal.model

const val CONTENT_TYPE_IMAGE_JPEG = "image/jpeg"
