/*
 * Models the kinds of value a privacy attribute lookup can return: label/value rows, age icons,
 * and expiry rows that also carry a BannerState.
 */
package com.dramevik.mobileid.ui.main.credentials.providers

import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerState

sealed class PrivacyAttribute {
    class ExpirationAttribute(val label: String, val value: String, val bannerState: BannerState) :
        PrivacyAttribute() {
        companion object {
            /**
             * Copies only the label and value; the row's visibility flag is dropped because
             * ExpirationAttribute has no such field.
             */
            fun from(
                attribute: RowPrivacyAttribute,
                bannerState: BannerState
            ): ExpirationAttribute {
                return ExpirationAttribute(
                    label = attribute.label,
                    value = attribute.value,
                    bannerState = bannerState
                )
            }
        }
    }
    data class AgeIconPrivacyAttribute(val icon: Int?, val visibility: Boolean = true) :
        PrivacyAttribute()

    data class RowPrivacyAttribute(
        val label: String,
        val value: String,
        val visibility: Boolean = true
    ) :
        PrivacyAttribute() {
        companion object {
            /**
             * A shared hidden placeholder whose label and value both come from String.empty.
             */
            val EMPTY_ATTRIBUTE = RowPrivacyAttribute(String.empty, String.empty, false)

            /**
             * Same as calling the constructor directly, including the default of visible.
             */
            fun create(label: String, value: String, visibility: Boolean = true): RowPrivacyAttribute {
                return RowPrivacyAttribute(label, value, visibility)
            }
        }
    }
}
