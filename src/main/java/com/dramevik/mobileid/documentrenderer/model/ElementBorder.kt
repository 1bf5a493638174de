/*
 * Parses border styling from a pipe-separated format string into a color, width and corner radius,
 * and returns null when no usable border is described.
 */
package com.dramevik.mobileid.documentrenderer.model

import documentRenderer.removeSubstring

class ElementBorder(val color: String, val width: Int, val radius: Int) {
    companion object {
        fun from(format: String): ElementBorder? {
            val fieldsToSearch = format.split("|")
            // Each key is matched by substring, so the first field that contains the key wins,
            // even if the key sits mid-field.
            val color = fieldsToSearch
                .firstOrNull { it.contains("borderColor:") }
                ?.removeSubstring("borderColor:")
            val width = fieldsToSearch
                .firstOrNull { it.contains("borderWidth:") }
                ?.removeSubstring("borderWidth:")
            val radius = fieldsToSearch
                .firstOrNull { it.contains("cornerRadius:") }
                ?.removeSubstring("cornerRadius:") ?: "0"
            // A missing or empty color or width yields null; the radius alone falls back to "0"; a
            // non-numeric width or radius makes toInt throw NumberFormatException.
            return if (color.isNullOrEmpty() || width.isNullOrEmpty()) {
                null
            } else {
                ElementBorder(color, width.toInt(), radius.toInt())
            }
        }
    }
}
