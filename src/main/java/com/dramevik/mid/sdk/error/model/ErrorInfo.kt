/*
 * Groups error display constants: image types mapped to drawable resource IDs, plus string tags
 * and tokens held in the companion.
 */
package com.dramevik.mid.sdk.error.model

import com.dramevik.mobileid.sdk.core.error.R

public class ErrorInfo {
    /**
     * Each value stores a drawable resource ID from the imported R class, not a position or
     * ordinal.
     */
    public enum class ImageType(
        public val value: Int,
    ) {
        ICON_CANCEL(R.drawable.ic_cancel),
        ICON_ERROR(R.drawable.ic_error),
        MAN(R.drawable.ic_sad_guy),
        SETTINGS(R.drawable.ic_settings),
    }

    public companion object {
        /**
         * These are companion vals, not const, so Java callers reach them through
         * ErrorInfo.Companion getters.
         */
        public val TOP_BAR_TAG: String = "topBar"
        public val ERROR_CODE_TAG: String = "errorCode"
        public val TITLE_TAG: String = "title"
        public val IMAGE_TAG: String = "image"
        public val HEADER_TAG: String = "header"
        public val MESSAGE_TAG: String = "message"
        public val SUBMESSAGE_TAG: String = "submessage"
        public val PRIMARY_BUTTON_TAG: String = "primaryButton"
        public val SECONDARY_BUTTON_TAG: String = "secondaryButton"
        /**
         * Token names are kept apart from the tags; nothing in this class substitutes them into
         * text.
         */
        public val APPNAME_TOKEN: String = "APPNAME"
        public val HELPNUMBER_TOKEN: String = "HELPNUMBER"
    }
}
