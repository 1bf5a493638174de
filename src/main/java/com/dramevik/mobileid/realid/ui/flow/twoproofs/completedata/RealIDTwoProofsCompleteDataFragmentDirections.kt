/*
 * Builds the navigation action from the complete-data screen to the tutorial step. The action
 * carries the document, the title, subtitle and button-text string resource ids, and an animation
 * asset path. The companion's toTutorialStep fills in any omitted defaults and returns a
 * ToTutorialStep. Its arguments getter packs every value into a fresh Bundle under fixed keys each
 * time the navigator reads it.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDTwoProofsCompleteDataFragmentDirections private constructor() {
  data class ToTutorialStep(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
    val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
    val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
  ) : NavDirections {
    /**
     * This id selects the matching action in the navigation graph, and the destination receives
     * the bundle built below.
     */
    override val actionId: Int = R.id.toTutorialStep

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putString("animation", this.animation)
        result.putInt("buttonText", this.buttonText)
        // This follows the same Parcelable-first rule as the args class, and it throws if
        // DocumentInformation implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The defaults here repeat the data class defaults, so omitting an argument gives the same
     * values whichever entry point is used.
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
