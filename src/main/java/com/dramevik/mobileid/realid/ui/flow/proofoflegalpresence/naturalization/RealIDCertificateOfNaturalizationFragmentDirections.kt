/*
 * Describes the single navigation action from the naturalization certificate fragment to a
 * tutorial step and packages its arguments for the Navigation library. The companion factory fills
 * in default tutorial text, animation and button values and returns a ToTutorialStep. A
 * NavController reads that object's actionId and arguments Bundle to navigate.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor keeps this class a namespace, so actions are obtained only through the
 * companion factory.
 */
class RealIDCertificateOfNaturalizationFragmentDirections private constructor() {
  /**
   * title, subtitle and buttonText are string resource ids and animation is an asset path, and
   * each can be overridden per call.
   */
  data class ToTutorialStep(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_title,
    val subtitle: Int = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_subtitle,
    val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
  ) : NavDirections {
    override val actionId: Int = R.id.toTutorialStep

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, and documentInformation is stored by
        // the same Parcelable-then-Serializable rule as in the args class.
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putString("animation", this.animation)
        result.putInt("buttonText", this.buttonText)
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
    fun toTutorialStep(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_title,
      subtitle: Int = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_subtitle,
      animation: String = "lottie/default_document_scan_tutorial_animation.json",
      buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ): NavDirections = ToTutorialStep(documentInformation, title, subtitle, animation,
        buttonText)
  }
}
