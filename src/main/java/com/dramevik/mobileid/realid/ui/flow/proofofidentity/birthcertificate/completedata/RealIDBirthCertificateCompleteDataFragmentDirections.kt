/*
 * Builds the navigation action from the complete-data screen to the tutorial step, packing the
 * document and the tutorial's display settings into a Bundle. The companion factory supplies
 * default string resources and an animation asset path, so callers only need to pass
 * documentInformation. Because the constructor is private, the factory is the only way to obtain
 * the action. The arguments Bundle is rebuilt on every read of the property.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDBirthCertificateCompleteDataFragmentDirections private constructor() {
  data class ToTutorialStep(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
    val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
    val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
  ) : NavDirections {
    /**
     * Navigation uses this id to find the destination in the nav graph, so it must match the
     * action defined there.
     */
    override val actionId: Int get() = R.id.toTutorialStep

    /**
     * The keys must match the names the tutorial destination reads. title, subtitle and buttonText
     * are stored as resource ids, not as resolved text.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      result.putString("animation", this.animation)
      result.putInt("buttonText", this.buttonText)
      // The Parcelable check comes first here as well, and the code throws if DocumentInformation
      // is neither Parcelable nor Serializable.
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
      title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
      subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
      animation: String = "lottie/default_document_scan_tutorial_animation.json",
      buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ): NavDirections = ToTutorialStep(documentInformation, title, subtitle, animation, buttonText)
  }
}
