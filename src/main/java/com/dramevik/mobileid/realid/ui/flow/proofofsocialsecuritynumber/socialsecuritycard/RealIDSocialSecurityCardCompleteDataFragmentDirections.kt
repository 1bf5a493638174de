/*
 * Builds the navigation action from the complete-data screen to the tutorial step. It packs a
 * required DocumentInformation together with a title, a subtitle, an animation asset path and a
 * button text into the action's arguments Bundle. The companion factory only forwards its
 * parameters to the ToTutorialStep data class, whose actionId and arguments the navigation library
 * reads when the action is navigated. The defaults point at the default document tutorial strings
 * and Lottie animation, so callers override only what differs.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way in; the class itself holds
 * no state.
 */
class RealIDSocialSecurityCardCompleteDataFragmentDirections private constructor() {
    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
        val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
        val animation: String = "lottie/default_document_scan_tutorial_animation.json",
        val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ) : NavDirections {

        /**
         * NavController looks up this action ID, and the Bundle below supplies its arguments.
         */
        override val actionId: Int get() = R.id.toTutorialStep

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("title", this.title)
            result.putInt("subtitle", this.subtitle)
            result.putString("animation", this.animation)
            result.putInt("buttonText", this.buttonText)
            // This uses the same class-level check as the args class: Parcelable wins over
            // Serializable, and a class that implements neither makes every read of arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putParcelable("documentInformation", this.documentInformation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putSerializable("documentInformation", this.documentInformation as Serializable)
            } else {
                throw UnsupportedOperationException(DocumentInformation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Example: toTutorialStep(info) yields an action whose Bundle holds info plus the four
         * default values.
         */
        fun toTutorialStep(
            documentInformation: DocumentInformation,
            title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
            subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
            animation: String = "lottie/default_document_scan_tutorial_animation.json",
            buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
        ): NavDirections = ToTutorialStep(
            documentInformation,
            title,
            subtitle,
            animation,
            buttonText
        )
    }
}
