/*
 * Builds the navigation actions that lead from the two-proofs-of-residency accepted documents
 * screen to one of six document-type screens. Each companion factory hands its arguments to a
 * matching data class that implements NavDirections. That class pairs a fixed action id with a
 * Bundle built on demand. The Bundle always holds the DocumentInformation plus three string
 * resource ids, title, subtitle and notes, whose defaults differ per destination. Building the
 * Bundle throws if DocumentInformation's class is neither Parcelable nor Serializable.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Holds no state of its own; callers either use the companion factories or construct the nested
 * data classes directly.
 */
class RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections {
  companion object {
    /**
     * This is the only factory whose notes default is a real string resource rather than 0, so the
     * utility bill destination gets notes text unless the caller overrides it.
     */
    fun toHomeUtilityBillFragment(
      documentInformation: DocumentInformation,
      @StringRes title: Int = R.string.mid_wl_real_id_home_cable_bill,
      @StringRes subtitle: Int = R.string.mid_wl_real_id_home_utility_bill_information_subtitle,
      @StringRes notes: Int = R.string.mid_wl_real_id_home_utility_bill_notes
    ): NavDirections = ToHomeUtilityBillFragment(documentInformation, title, subtitle, notes)

    /**
     * notes defaults to 0, which is not resolved here and reaches the Bundle unchanged, e.g.
     * toMortgageStatementFragment(info).arguments.getInt("notes") returns 0.
     */
    fun toMortgageStatementFragment(
      documentInformation: DocumentInformation,
      @StringRes title: Int = R.string.mid_wl_real_id_mortgage_statement,
      @StringRes subtitle: Int = R.string.mid_wl_real_id_mortgage_statement_description,
      @StringRes notes: Int = 0
    ): NavDirections = ToMortgageStatementFragment(documentInformation, title, subtitle, notes)

    /**
     * Any parameter can be overridden by name, e.g. passing only subtitle keeps the default title
     * and the 0 notes.
     */
    fun toOtherFragment(
      documentInformation: DocumentInformation,
      @StringRes title: Int = R.string.mid_wl_real_id_other_accepted_documents,
      @StringRes subtitle: Int = R.string.mid_wl_real_id_other_information,
      @StringRes notes: Int = 0
    ): NavDirections = ToOtherFragment(documentInformation, title, subtitle, notes)

    /**
     * Same shape as the other factories; only the default title and subtitle resources change.
     */
    fun toPropertyOrIncomeFragment(
      documentInformation: DocumentInformation,
      @StringRes title: Int = R.string.mid_wl_real_id_property_income_tax_statement,
      @StringRes subtitle: Int = R.string.mid_wl_real_id_property_income_tax_statement_information,
      @StringRes notes: Int = 0
    ): NavDirections = ToPropertyOrIncomeFragment(documentInformation, title, subtitle, notes)

    /**
     * Returns a ToSchoolRecordsFragment typed as NavDirections, so callers see only actionId and
     * arguments.
     */
    fun toSchoolRecordsFragment(
      documentInformation: DocumentInformation,
      @StringRes title: Int = R.string.mid_wl_real_id_school_records,
      @StringRes subtitle: Int = R.string.mid_wl_real_id_school_records_information,
      @StringRes notes: Int = 0
    ): NavDirections = ToSchoolRecordsFragment(documentInformation, title, subtitle, notes)

    /**
     * Last of the six factories; its defaults mirror those declared on
     * ToVehicleRegistrationCardFragment.
     */
    fun toVehicleRegistrationCardFragment(
      documentInformation: DocumentInformation,
      @StringRes title: Int = R.string.mid_wl_real_id_vehicle_registration_card,
      @StringRes subtitle: Int = R.string.mid_wl_real_id_vehicle_registration_card_information,
      @StringRes notes: Int = 0
    ): NavDirections = ToVehicleRegistrationCardFragment(documentInformation, title, subtitle, notes)
  }

  /**
   * As a data class, two instances compare equal when their ids match and their
   * DocumentInformation values are equal by that class's own equals. The defaults repeat the
   * factory's, so direct construction and the factory give identical values.
   */
  data class ToHomeUtilityBillFragment(
    val documentInformation: DocumentInformation,
    @StringRes val title: Int = R.string.mid_wl_real_id_home_cable_bill,
    @StringRes val subtitle: Int = R.string.mid_wl_real_id_home_utility_bill_information_subtitle,
    @StringRes val notes: Int = R.string.mid_wl_real_id_home_utility_bill_notes
  ) : NavDirections {
    /**
     * Read from the generated R.id on each access; the navigation library uses this id to select
     * the action to perform.
     */
    override val actionId: Int get() = R.id.toHomeUtilityBillFragment

    /**
     * The cast warning is silenced because the compiler may treat DocumentInformation as unrelated
     * to Parcelable or Serializable; the runtime checks below decide which cast, if any, runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A fresh Bundle is created on every read of arguments, so changing one returned Bundle does
      // not affect later reads.
      val result = Bundle()
      // The check is made against the declared class, not the instance, so every instance takes
      // the same branch. Parcelable is tried first, so a class that is both is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        // Reached only when DocumentInformation is Serializable but not Parcelable.
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        // Thrown when arguments is read, not at construction, so creating the direction succeeds
        // and the failure appears only when the Bundle is requested.
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The three resource ids are stored as plain ints under fixed keys; nothing here checks that
      // they name existing strings, and any reader must use the same key names.
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      result.putInt("notes", this.notes)
      return result
    }
  }

  /**
   * Same structure as ToHomeUtilityBillFragment, with mortgage statement strings and notes
   * defaulting to 0.
   */
  data class ToMortgageStatementFragment(
    val documentInformation: DocumentInformation,
    @StringRes val title: Int = R.string.mid_wl_real_id_mortgage_statement,
    @StringRes val subtitle: Int = R.string.mid_wl_real_id_mortgage_statement_description,
    @StringRes val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.toMortgageStatementFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        // Identical branching to the utility bill class; only the action id differs in the
        // resulting direction.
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
   * Direction to the screen for other accepted documents; its Bundle layout matches every sibling
   * class, key for key.
   */
  data class ToOtherFragment(
    val documentInformation: DocumentInformation,
    @StringRes val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    @StringRes val subtitle: Int = R.string.mid_wl_real_id_other_information,
    @StringRes val notes: Int = 0
  ) : NavDirections {
    /**
     * Each class returns its own action id, which is the only field distinguishing otherwise equal
     * argument sets.
     */
    override val actionId: Int get() = R.id.toOtherFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Direction for property or income tax statements, with notes defaulting to 0.
   */
  data class ToPropertyOrIncomeFragment(
    val documentInformation: DocumentInformation,
    @StringRes val title: Int = R.string.mid_wl_real_id_property_income_tax_statement,
    @StringRes val subtitle: Int = R.string.mid_wl_real_id_property_income_tax_statement_information,
    @StringRes val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.toPropertyOrIncomeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        // The same DocumentInformation reference is put into each new Bundle, while the Bundle
        // itself is new each time.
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
   * Direction for school records; like the others it has no validation of its constructor values.
   */
  data class ToSchoolRecordsFragment(
    val documentInformation: DocumentInformation,
    @StringRes val title: Int = R.string.mid_wl_real_id_school_records,
    @StringRes val subtitle: Int = R.string.mid_wl_real_id_school_records_information,
    @StringRes val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.toSchoolRecordsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Direction for vehicle registration cards, the last of the six destinations.
   */
  data class ToVehicleRegistrationCardFragment(
    val documentInformation: DocumentInformation,
    @StringRes val title: Int = R.string.mid_wl_real_id_vehicle_registration_card,
    @StringRes val subtitle: Int = R.string.mid_wl_real_id_vehicle_registration_card_information,
    @StringRes val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.toVehicleRegistrationCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // As in every sibling, Parcelable wins over Serializable when both apply.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        throw UnsupportedOperationException(DocumentInformation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // title, subtitle and notes are written after documentInformation, so they are never stored
      // when the exception above is thrown.
      result.putInt("title", this.title)
      result.putInt("subtitle", this.subtitle)
      result.putInt("notes", this.notes)
      return result
    }
  }
}
