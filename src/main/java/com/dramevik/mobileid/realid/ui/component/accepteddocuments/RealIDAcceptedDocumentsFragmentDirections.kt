/*
 * Builds the navigation actions that lead from the accepted-documents screen to three
 * destinations: a passport tutorial, a birth-certificate screen and an "other documents" screen.
 * Each nested data class implements NavDirections, pairing an action id with a Bundle that holds
 * the required DocumentInformation and the display values. The companion functions are the entry
 * points: they build these classes with the same defaults and hand them to the navigation
 * controller. No state is shared; each arguments read builds a fresh Bundle from the immutable
 * properties.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDAcceptedDocumentsFragmentDirections {
  /**
   * Unlike the other two directions, this one carries a Lottie asset path string and a
   * button-label resource id rather than a notes id.
   */
  public data class ToPassportTutorialFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.mid_wl_real_id_tutorial_screen_passport_title,
    public val subtitle: Int = R.string.mid_wl_real_id_tutorial_screen_passport_subtitle,
    public val animation: String = "lottie/just_passport_animation.json",
    public val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text,
  ) : NavDirections {
    /**
     * The navigation controller looks up this resource id in the current graph when navigating, so
     * it must name an action reachable from the calling destination.
     */
    public override val actionId: Int = R.id.toPassportTutorialFragment

    /**
     * Every read creates a new Bundle, so changes made to a returned Bundle never affect later
     * reads. The keys repeat the property names, and the receiving screen must read the same
     * strings.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("title", this@ToPassportTutorialFragment.title)
        result.putInt("subtitle", this@ToPassportTutorialFragment.subtitle)
        result.putString("animation", this@ToPassportTutorialFragment.animation)
        result.putInt("buttonText", this@ToPassportTutorialFragment.buttonText)
        // The check runs on DocumentInformation's declared class, not the runtime instance, so the
        // same branch is taken on every call. Parcelable wins if the class implements both
        // interfaces. If it implements neither, reading arguments throws at navigation time.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation",
              this@ToPassportTutorialFragment.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation",
              this@ToPassportTutorialFragment.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Birth-certificate destination. By default, notes points to a string resource, so this screen
   * gets three text ids.
   */
  public data class ToBirthCertificateFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.mid_wl_real_id_birth_certificate,
    public val subtitle: Int = R.string.mid_wl_real_id_certified_birth,
    public val notes: Int = R.string.mid_wl_real_id_must_be_issued,
  ) : NavDirections {
    public override val actionId: Int = R.id.toBirthCertificateFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Here the document is stored before the ints, the reverse of the passport getter. Bundle
        // lookups go by key, so the order of the puts does not change the result.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation",
              this@ToBirthCertificateFragment.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation",
              this@ToBirthCertificateFragment.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("title", this@ToBirthCertificateFragment.title)
        result.putInt("subtitle", this@ToBirthCertificateFragment.subtitle)
        result.putInt("notes", this@ToBirthCertificateFragment.notes)
        return result
      }
  }

  /**
   * The notes default is 0, which is not a valid Android resource id, so by default this
   * destination receives no usable notes text id.
   */
  public data class ToOtherFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    public val subtitle: Int = R.string.mid_wl_real_id_other_information,
    public val notes: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.toOtherFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation",
              this@ToOtherFragment.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation",
              this@ToOtherFragment.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // All three ints are always stored, including a notes value of 0, so the key is present
        // even when it holds no resource.
        result.putInt("title", this@ToOtherFragment.title)
        result.putInt("subtitle", this@ToOtherFragment.subtitle)
        result.putInt("notes", this@ToOtherFragment.notes)
        return result
      }
  }

  /**
   * These functions repeat the constructor defaults instead of delegating to them, so a changed
   * default must be edited in both places to stay consistent. The return type is NavDirections,
   * which hides the concrete class from callers.
   */
  public companion object {
    public fun toPassportTutorialFragment(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_tutorial_screen_passport_title,
      subtitle: Int = R.string.mid_wl_real_id_tutorial_screen_passport_subtitle,
      animation: String = "lottie/just_passport_animation.json",
      buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text,
    ): NavDirections = ToPassportTutorialFragment(
      documentInformation,
      title,
      subtitle,
      animation,
      buttonText
    )

    public fun toBirthCertificateFragment(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_birth_certificate,
      subtitle: Int = R.string.mid_wl_real_id_certified_birth,
      notes: Int = R.string.mid_wl_real_id_must_be_issued,
    ): NavDirections = ToBirthCertificateFragment(documentInformation, title, subtitle, notes)

    public fun toOtherFragment(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_other_accepted_documents,
      subtitle: Int = R.string.mid_wl_real_id_other_information,
      notes: Int = 0,
    ): NavDirections = ToOtherFragment(documentInformation, title, subtitle, notes)
  }
}
