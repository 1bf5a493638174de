/*
 * Gson-mapped element of a page, with derived properties that classify it for rendering.
 * elementType is resolved from type, then artifact data, then name, then format, in that order.
 * action and border are parsed anew from format on every read. isRotated and toRotated let a
 * caller swap the sides of elements turned near 90 or 270 degrees.
 */
package com.dramevik.mobileid.documentrenderer.model

import com.google.gson.annotations.SerializedName

data class PageElement(
    @SerializedName("type") val type: String, // Can be 'image' or 'text'
    @SerializedName("orientation") val orientation: Int?,
    @SerializedName("artifact") val artifact: PageElementArtifact, // if type == 'image'
    @SerializedName("positionX") val positionX: Int,
    @SerializedName("positionY") val positionY: Int,
    @SerializedName("indicator") val indicator: Boolean?,
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int,
    @SerializedName("format") val format: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?, // if type == 'text'
    @SerializedName("layer") val layer: Int,
    @SerializedName("color") val color: String,
    @SerializedName("font") val font: String?, // if type == 'text'
    @SerializedName("fontSize") var fontSize: Int
) {

    companion object {
        const val TYPE_IMAGE: String = "image"
        const val TYPE_TEXT: String = "text"
        const val FRONT_PORTRAIT: String = "frontPortrait"
        const val APPLICATION_SIGNATURE: String = "applicantSignature"
        const val BARCODE: String = "barcode"
        const val QR: String = "qr"
        const val CODE128: String = "code128"
        const val OPAQUE: String = "opaque"
        const val SECONDARY: String = "secondary"
    }

    val elementType: Type
        get() {
            return if (type == TYPE_IMAGE) {
                // Any type other than "image" is TEXT; an image with non-empty artifact data is
                // IMAGE whatever its name or format.
                if (artifact.data.isNullOrEmpty().not()) Type.IMAGE
                else {
                    when (name) {
                        FRONT_PORTRAIT -> {
                            // Format checks here are case-sensitive substring matches, unlike
                            // isOpaque.
                            if (format?.contains(SECONDARY) == true) Type.FACE_IMAGE
                            else Type.FACE_ANIMATION
                        }

                        APPLICATION_SIGNATURE -> Type.SIGNATURE
                        BARCODE -> {
                            if (format?.contains(CODE128) == true) Type.BARCODE_CODE128
                            else Type.BARCODE_PDF417 // Barcodes default to PDF417 unless the format says code128
                        }

                        else -> {
                            // Any other name becomes QR_CODE only if its format contains "qr",
                            // otherwise UNKNOWN.
                            if (format?.contains(QR) == true) Type.QR_CODE
                            else Type.UNKNOWN
                        }
                    }
                }
            } else Type.TEXT
        }

    val action: ElementAction?
        get() {
            // Parsed on each access, so repeated reads repeat the work; a null format gives null.
            return format?.let { ElementAction.from(it, name) }
        }

    val border: ElementBorder?
        get() {
            // Null when format is null or lacks a non-empty borderColor or borderWidth field.
            return format?.let { ElementBorder.from(it) }
        }

    enum class Type {
        IMAGE, FACE_ANIMATION, FACE_IMAGE, SIGNATURE, BARCODE_PDF417, BARCODE_CODE128, QR_CODE, TEXT, UNKNOWN
    }

    /**
     * Check if element.format contains "opaque"
     * @return true if element.format contains "opaque", false otherwise.
     */
    val isOpaque: Boolean
        get() {
            // Case-insensitive, so "Opaque" also counts; a null format counts as not opaque.
            return format?.contains(OPAQUE, ignoreCase = true) ?: false
        }

    val isRotated: Boolean
        get() {
            // Each range includes its lower bound and excludes its upper: 46 and 134 are rotated,
            // 45 and 135 are not; values are not normalised, so 405 or -90 give false.
            return when (orientation) {
                null -> false
                in 46..<135 -> true
                in 226..<315 -> true
                else -> false
            }
        }

    /**
     * Returns a copy turned by 90 degrees: width and height are swapped
     * and the position is shifted to match.
     */
    fun toRotated(): PageElement {
        // Keeps the same centre after swapping sides: width 100, height 40 at (0, 0) becomes width
        // 40, height 100 at (30, -30).
        return copy(
            positionX = positionX + width / 2 - height / 2,
            positionY = positionY + height / 2 - width / 2,
            width = height,
            height = width,
        )
    }
}
