/*
 * Builds the one navigation action that leaves this screen, which goes to a tutorial step. The
 * action carries the document plus a title, a subtitle and button-text string resource ids, and an
 * animation asset path, each with a default. toTutorialStep only wraps its parameters in
 * ToTutorialStep. The arguments Bundle is built fresh each time the property is read.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory as the only way to obtain actions.
 */
class RealIDOtherCompleteDataFragmentDirections private constructor() {
    companion object {
        /**
         * These defaults repeat the ones on ToTutorialStep, so a change to one set must be copied
         * to the other.
         */
        fun toTutorialStep(
            documentInformation: DocumentInformation,
            title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
            subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
            animation: String = "lottie/default_document_scan_tutorial_animation.json",
            buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
        ): NavDirections = ToTutorialStep(
            documentInformation, title, subtitle, animation, buttonText
        )
    }

    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
        val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
        val animation: String = "lottie/default_document_scan_tutorial_animation.json",
        val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ) : NavDirections {
        /**
         * The action id has to exist in the navigation graph, or navigating with this direction
         * fails at runtime.
         */
        override val actionId: Int = R.id.toTutorialStep

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // title, subtitle and buttonText are stored as int resource ids, not as resolved
                // text, so the destination must look them up itself.
                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                result.putString("animation", this.animation)
                result.putInt("buttonText", this.buttonText)
                // Parcelable is checked before Serializable, the same order used by
                // RealIDOtherCompleteDataFragmentArgs.toBundle.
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
}
