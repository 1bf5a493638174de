/*
 * Models what the PIN/face error screen shows: a title, header, message and image, plus up to two
 * optional buttons. The subclasses differ only in where the image comes from. Info and Error fix
 * it to a bundled drawable, and Custom takes it from the caller. Loading carries empty texts, -1
 * as its image and no buttons.
 */
package com.dramevik.mid.unlock.pinface

import androidx.annotation.DrawableRes
import com.dramevik.mid.unlock.R

sealed class PinFaceErrorViewState(
    val title: String,
    val header: String,
    val message: String,
    @DrawableRes val image: Int,
    val primaryButtonInfo: PinErrorButtonInfo? = null,
    val secondaryButtonInfo: PinErrorButtonInfo? = null,
) {
    class Info(
        title: String,
        header: String,
        message: String,
        primaryButton: PinErrorButtonInfo? = null,
        secondaryButton: PinErrorButtonInfo? = null,
    ) : PinFaceErrorViewState(
        title,
        header,
        message,
        R.drawable.ic_sad_guy,
        primaryButton,
        secondaryButton
    )

    class Error(
        title: String,
        header: String,
        message: String,
        primaryButton: PinErrorButtonInfo? = null,
        secondaryButton: PinErrorButtonInfo? = null,
    ) : PinFaceErrorViewState(
        title,
        header,
        message,
        R.drawable.ic_error,
        primaryButton,
        secondaryButton,
    )

    class Custom(
        title: String,
        header: String,
        message: String,
        @DrawableRes image: Int,
        primaryButton: PinErrorButtonInfo? = null,
        secondaryButton: PinErrorButtonInfo? = null,
    ) : PinFaceErrorViewState(
        title,
        header,
        message,
        image,
        primaryButton,
        secondaryButton,
    )

    /**
     * The view model's state flow starts with this object and holds it until the provider's first
     * state arrives.
     */
    object Loading : PinFaceErrorViewState("", "", "", -1)
}
