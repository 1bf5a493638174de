/*
 * Builds navigation requests from the accepted-documents screen to four destination screens:
 * unexpired passport, certificate of naturalization, permanent resident card and other documents.
 * Callers use the companion functions, which wrap their arguments in the matching data class and
 * return it as NavDirections. The navigation component then reads actionId to pick the route and
 * arguments to fill the destination's Bundle. Every request carries a DocumentInformation plus
 * title and subtitle string resource ids, and also either notes or an animation path and button
 * text. Requests share no state, and each Bundle is built fresh on every read of arguments.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor means the outer class cannot be instantiated; it only groups the
 * direction types and the companion factories.
 */
class RealIDLegalPresenceAcceptedDocumentsFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode cover only these constructor parameters, so two
   * passport requests with the same document and display values are equal. actionId is declared in
   * the body and takes no part.
   */
  data class ToUnexpiredPassportFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_tutorial_screen_passport_title,
    val subtitle: Int = R.string.mid_wl_real_id_tutorial_screen_passport_subtitle,
    val animation: String = "lottie/just_passport_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
  ) : NavDirections {
    override val actionId: Int = R.id.toUnexpiredPassportFragment

    /**
     * A new Bundle is built on every access. The keys are what the destination looks up, so
     * renaming one changes which value it receives.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putString("animation", this.animation)
        result.putInt("buttonText", this.buttonText)
        // The branch is chosen from the declared class DocumentInformation, not from the runtime
        // instance, so every call takes the same path. Parcelable wins when the class implements
        // both interfaces.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          // This throws only when arguments is read, not when the request is constructed, so an
          // unsupported DocumentInformation fails at navigation time.
          throw UnsupportedOperationException(DocumentInformation::
              class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the passport request, but notes replaces the animation path and button text.
   * notes defaults to 0 and is written into the Bundle unchanged.
   */
  data class ToCertificateOfNaturalizationFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_certificate_of_naturalization_info_title,
    val subtitle: Int = R.string.mid_wl_real_id_certificate_of_naturalization_info_subtitle,
    val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toCertificateOfNaturalizationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::
              class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The display values are added after documentInformation here, while the passport request
        // adds them first. Bundle lookups go by key, so the order has no effect.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * Same key set and serialization rule as the naturalization request; only the default title,
   * subtitle and actionId differ.
   */
  data class ToPermanentResidentCardFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_permanent_resident_card_title,
    val subtitle: Int = R.string.mid_wl_real_id_permanent_resident_card_information,
    val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toPermanentResidentCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::
              class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * Same structure as the two previous requests, with its own default strings and route id.
   */
  data class ToOtherFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    val subtitle: Int = R.string.mid_wl_real_id_other_information,
    val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toOtherFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::
              class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers can pass the result straight to
   * navigate without naming the concrete class.
   */
  companion object {
    /**
     * These defaults repeat the data class defaults. Changing one set without the other makes
     * direct construction and factory calls build different requests.
     */
    public fun toUnexpiredPassportFragment(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_tutorial_screen_passport_title,
      subtitle: Int = R.string.mid_wl_real_id_tutorial_screen_passport_subtitle,
      animation: String = "lottie/just_passport_animation.json",
      buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ): NavDirections = ToUnexpiredPassportFragment(documentInformation, title, subtitle, animation,
        buttonText)

    public fun toCertificateOfNaturalizationFragment(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_certificate_of_naturalization_info_title,
      subtitle: Int = R.string.mid_wl_real_id_certificate_of_naturalization_info_subtitle,
      notes: Int = 0
    ): NavDirections = ToCertificateOfNaturalizationFragment(documentInformation, title, subtitle,
        notes)

    public fun toPermanentResidentCardFragment(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_permanent_resident_card_title,
      subtitle: Int = R.string.mid_wl_real_id_permanent_resident_card_information,
      notes: Int = 0
    ): NavDirections = ToPermanentResidentCardFragment(documentInformation, title, subtitle, notes)

    /**
     * With only documentInformation supplied, the request uses the other-documents title and
     * subtitle strings and notes 0.
     */
    public fun toOtherFragment(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_other_accepted_documents,
      subtitle: Int = R.string.mid_wl_real_id_other_information,
      notes: Int = 0
    ): NavDirections = ToOtherFragment(documentInformation, title, subtitle, notes)
  }
}
