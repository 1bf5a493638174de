/*
 * Builds navigation actions that leave the accepted-documents screen for one of five
 * document-specific screens, each carrying the same four arguments. Callers use a companion
 * factory, which wraps its parameters in a matching data class that implements NavDirections. The
 * navigation library reads actionId to pick the route and arguments to fill the destination's
 * Bundle. Each arguments getter builds a fresh Bundle on every read, so nothing is shared between
 * reads. Only toOtherFragment differs in shape: its notes default is 0 rather than a string
 * resource.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the class only groups the companion
 * factories and the nested direction types.
 */
class RealIDNameChangeAcceptedDocumentsFragmentDirections private constructor() {
  companion object {
    public
        /**
         * The defaults here repeat the data class defaults, so calling with only
         * documentInformation gives the same object as constructing
         * ToMarriageCertificateFragment(documentInformation) directly; changing one default
         * without the other makes the two paths differ.
         */
        fun toMarriageCertificateFragment(
        documentInformation: DocumentInformation,
        title: Int = R.string.mid_wl_real_id_marriage_certificate,
        subtitle: Int = R.string.mid_wl_real_id_certified_marriage,
        notes: Int = R.string.mid_wl_real_id_name_change_note
    ): NavDirections = ToMarriageCertificateFragment(
        documentInformation, title, subtitle, notes
    )

    public
        /**
         * Same pattern as the marriage certificate factory, with adoption title and subtitle and
         * the shared name change note.
         */
        fun toAdoptionDocumentsFragment(
        documentInformation: DocumentInformation,
        title: Int = R.string.mid_wl_real_id_adoption_documents,
        subtitle: Int = R.string.mid_wl_real_id_adoption_documents_information_subtitle,
        notes: Int = R.string.mid_wl_real_id_name_change_note
    ): NavDirections = ToAdoptionDocumentsFragment(
        documentInformation, title, subtitle, notes
    )

    public
        /**
         * Uses the dissolution of marriage title and subtitle and the shared name change note.
         */
        fun toDissolutionOfMarriageFragment(
        documentInformation: DocumentInformation,
        title: Int = R.string.mid_wl_real_id_dissolution_of_marriage,
        subtitle: Int = R.string.mid_wl_real_id_dissolution_of_marriage_information_subtitle,
        notes: Int = R.string.mid_wl_real_id_name_change_note
    ): NavDirections = ToDissolutionOfMarriageFragment(
        documentInformation, title, subtitle, notes
    )

    public
        /**
         * Uses the domestic partnership title and subtitle and the shared name change note.
         */
        fun toDomesticPartnershipCertificateFragment(
        documentInformation: DocumentInformation,
        title: Int = R.string.mid_wl_real_id_partnership_certificate,
        subtitle: Int = R.string.mid_wl_real_id_domestic_partnership_certificate_information_subtitle,
        notes: Int = R.string.mid_wl_real_id_name_change_note
    ): NavDirections = ToDomesticPartnershipCertificateFragment(
        documentInformation, title, subtitle, notes
    )

    public
        /**
         * notes defaults to 0 here, so the bundle carries an int of 0 under "notes" rather than a
         * string resource id.
         */
        fun toOtherFragment(
        documentInformation: DocumentInformation,
        title: Int = R.string.mid_wl_real_id_other_accepted_documents,
        subtitle: Int = R.string.mid_wl_real_id_other_information,
        notes: Int = 0
    ): NavDirections = ToOtherFragment(
        documentInformation, title, subtitle, notes
    )
  }

  /**
   * Being a data class, two directions with the same document information and the same three ids
   * compare equal.
   */
  data class ToMarriageCertificateFragment(
      public val documentInformation: DocumentInformation,
      public val title: Int = R.string.mid_wl_real_id_marriage_certificate,
      public val subtitle: Int = R.string.mid_wl_real_id_certified_marriage,
      public val notes: Int = R.string.mid_wl_real_id_name_change_note
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph reachable from the current destination, or
     * navigating with it fails at run time.
     */
    override val actionId: Int get() = R.id.toMarriageCertificateFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The test is made on the declared class DocumentInformation, not on the runtime object, so
      // every instance takes the same branch; if the class were both Parcelable and Serializable,
      // the Parcelable branch would win.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        // Because this sits inside the getter, the failure happens each time arguments is read
        // during navigation, not when the direction object is constructed.
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The int values are stored under these literal keys; for example,
      // toMarriageCertificateFragment(info) produces a bundle holding info plus title =
      // mid_wl_real_id_marriage_certificate, subtitle = mid_wl_real_id_certified_marriage and
      // notes = mid_wl_real_id_name_change_note.
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      result.putInt("notes", this.notes)
      return result
    }
  }

  /**
   * Holds the adoption documents arguments; its defaults match toAdoptionDocumentsFragment.
   */
  data class ToAdoptionDocumentsFragment(
      public val documentInformation: DocumentInformation,
      public val title: Int = R.string.mid_wl_real_id_adoption_documents,
      public val subtitle: Int = R.string.mid_wl_real_id_adoption_documents_information_subtitle,
      public val notes: Int = R.string.mid_wl_real_id_name_change_note
  ) : NavDirections {
    /**
     * Routes through the toAdoptionDocumentsFragment action.
     */
    override val actionId: Int get() = R.id.toAdoptionDocumentsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Same serialization choice as in ToMarriageCertificateFragment, fixed by the declared
      // class.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      result.putInt("notes", this.notes)
      return result
    }
  }

  /**
   * Holds the dissolution of marriage arguments; its defaults match
   * toDissolutionOfMarriageFragment.
   */
  data class ToDissolutionOfMarriageFragment(
      public val documentInformation: DocumentInformation,
      public val title: Int = R.string.mid_wl_real_id_dissolution_of_marriage,
      public val subtitle: Int =
          R.string.mid_wl_real_id_dissolution_of_marriage_information_subtitle,
      public val notes: Int = R.string.mid_wl_real_id_name_change_note
  ) : NavDirections {
    /**
     * Routes through the toDissolutionOfMarriageFragment action.
     */
    override val actionId: Int get() = R.id.toDissolutionOfMarriageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      result.putInt("notes", this.notes)
      return result
    }
  }

  data class ToDomesticPartnershipCertificateFragment(
      public val documentInformation: DocumentInformation,
      public val title: Int = R.string.mid_wl_real_id_partnership_certificate,
      public val subtitle: Int =
          R.string.mid_wl_real_id_domestic_partnership_certificate_information_subtitle,
      public val notes: Int = R.string.mid_wl_real_id_name_change_note
  ) : NavDirections {
    override val actionId: Int get() = R.id.toDomesticPartnershipCertificateFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      result.putInt("notes", this.notes)
      return result
    }
  }

  /**
   * Unlike the other four direction types, notes defaults to 0 here.
   */
  data class ToOtherFragment(
      public val documentInformation: DocumentInformation,
      public val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
      public val subtitle: Int = R.string.mid_wl_real_id_other_information,
      public val notes: Int = 0
  ) : NavDirections {
    /**
     * Routes through the toOtherFragment action.
     */
    override val actionId: Int get() = R.id.toOtherFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      // With the defaults, this stores 0 under "notes"; a reader on the other side must treat 0 as
      // a real value, since the key is always present.
      result.putInt("notes", this.notes)
      return result
    }
  }
}
