/*
 * Describes an error dialog's content as resource ids, button definitions, a title color and an
 * optional error code. It extends Serializable so that a value can travel as a navigation
 * argument.
 */
package com.dramevik.mobileid.ui.errors

import androidx.annotation.DrawableRes

import com.dortavan.eid.R

import java.io.Serializable

interface ErrorDialogType : Serializable {
    val title: Int

    /**
     * Must be an Int string resource or a String; ErrorDialogViewModel throws on any other value,
     * including null.
     */
    val message: Any?

    @get:DrawableRes
    val icon: Int

    val primaryButton: ErrorButton

    val secondaryButton: ErrorButton?

    val toolbar: Int
        get() = R.string.mid_wl_error

    val titleColor: ErrorDialogTitleColor

    val errorCode: Int?

    @get:DrawableRes
    val navigationIcon: Int?

}
