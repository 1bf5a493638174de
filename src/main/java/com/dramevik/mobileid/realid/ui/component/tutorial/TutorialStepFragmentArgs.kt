/*
 * Carries the arguments of a tutorial step between navigation destinations: three string resource
 * ids, an animation asset path and the required document information. toBundle writes them under
 * fixed keys and fromBundle reads the same keys back, falling back to the passport-scan defaults
 * for any missing optional value.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import androidx.annotation.Keep
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Navigation arguments of [TutorialStepFragment].
 */
@Keep
data class TutorialStepFragmentArgs(
    val title: Int = R.string.tutorial_screen_scan_passport_title,
    val subtitle: Int = R.string.tutorial_screen_scan_passport_subtitle,
    val animation: String = "lottie/scan_passport_animation.json",
    val buttonText: Int = R.string.tutorial_button_text,
    val documentInformation: DocumentInformation,
) : NavArgs {

    /**
     * Each key written here must match the one read in fromBundle; an optional key renamed on one
     * side only would silently read back as its default.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("title", title)
        bundle.putInt("subtitle", subtitle)
        bundle.putString("animation", animation)
        bundle.putInt("buttonText", buttonText)
        // The check is on the declared class, so every instance takes the same branch; Parcelable
        // wins when DocumentInformation implements both.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            bundle.putParcelable("documentInformation", documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            bundle.putSerializable("documentInformation", documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    @Keep
    companion object {
        /**
         * Reads the arguments, using the defaults for missing optional ones.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialStepFragmentArgs {
            // Lets the bundle find the classes needed to unpack a parcelled or serialized
            // documentInformation.
            bundle.setClassLoader(TutorialStepFragmentArgs::class.java.classLoader)
            val title = if (bundle.containsKey("title")) bundle.getInt("title")
                else R.string.tutorial_screen_scan_passport_title
            val subtitle = if (bundle.containsKey("subtitle")) bundle.getInt("subtitle")
                else R.string.tutorial_screen_scan_passport_subtitle
            val animation: String
            if (bundle.containsKey("animation")) {
                // A key that is present but holds null fails here instead of falling back to the
                // default path.
                animation = bundle.getString("animation")
                    ?: throw IllegalArgumentException("Argument \"animation\" is marked as non-null but was passed a null value.")
            } else {
                animation = "lottie/scan_passport_animation.json"
            }
            val buttonText = if (bundle.containsKey("buttonText")) bundle.getInt("buttonText")
                else R.string.tutorial_button_text
            // Unlike the other arguments, documentInformation has no default, so its absence is an
            // error.
            if (!bundle.containsKey("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
                && !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                throw UnsupportedOperationException(
                    DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast accepts null and then rejects it explicitly, so a stored null gives a clear
            // error; a value of another type fails the cast with ClassCastException.
            val documentInformation = bundle.get("documentInformation") as DocumentInformation?
                ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
            return TutorialStepFragmentArgs(title, subtitle, animation, buttonText, documentInformation)
        }
    }
}
