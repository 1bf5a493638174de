/*
 * Describes the single navigation action from the complete-data screen to the tutorial step.
 * ToTutorialStep holds the destination's arguments, and the companion's toTutorialStep builds it
 * with the same defaults. When navigation reads arguments, each field goes into a fresh Bundle
 * under its own key. The document is stored as Parcelable or as Serializable, depending on its
 * class.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDNameChangeCompleteDataFragmentDirections {
  /**
   * title, subtitle and buttonText are string resource IDs and animation is a file path string;
   * documentInformation is the only argument without a default.
   */
  data class ToTutorialStep(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
    val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
    val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
  ) : NavDirections {
    override val actionId: Int get() = R.id.toTutorialStep

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
    /**
     * The defaults repeat those of ToTutorialStep, so a call with only the document, e.g.
     * toTutorialStep(doc), gets the default tutorial title, subtitle, animation and button text.
     */
    fun toTutorialStep(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
      subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
      animation: String = "lottie/default_document_scan_tutorial_animation.json",
      buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ): NavDirections = ToTutorialStep(documentInformation, title, subtitle, animation, buttonText)
  }
}
