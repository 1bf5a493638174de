/*
 * Builds the navigation requests that leave one document-selection screen, each carrying a
 * DocumentInformation value to a chosen destination. Every nested data class fixes one navigation
 * action id and turns its constructor values into a Bundle under fixed string keys when its
 * arguments property is read. The companion functions are the entry points: each builds one of
 * these classes with the same default values and returns it typed as NavDirections, the type the
 * androidx navigation library accepts to perform the move. No state is shared between instances,
 * and each read of arguments builds a new Bundle.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Holds no state of its own and only groups the destination types and their companion factories.
 */
class RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections {
    /**
     * The title and subtitle defaults are string resource ids, and a caller may pass other ids.
     * Because this is a data class, two requests with equal values compare equal.
     */
    data class ToSocialSecurityCardFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_social_security_card,
        val subtitle: Int = R.string.mid_wl_real_id_social_security_card_information_subtitle,
        val notes: Int = 0
    ) : NavDirections {
        /**
         * Fixed per class, so a caller can change the arguments sent but never which navigation
         * action runs.
         */
        override val actionId: Int = R.id.toSocialSecurityCardFragment

        /**
         * Each read returns a new Bundle, so editing a returned Bundle does not change what later
         * reads produce.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared DocumentInformation class, not on the runtime
                // instance, so every call takes the same branch. If the class implements both
                // interfaces, the Parcelable branch wins because it is checked first.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                            this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // Reached only when DocumentInformation is Serializable but not Parcelable, so
                    // the cast holds for the non-null value stored here.
                    result.putSerializable("documentInformation", this.documentInformation as
                            Serializable)
                } else {
                    // Thrown when arguments is read, not when the request is built. A
                    // DocumentInformation type with neither interface therefore lets construction
                    // succeed but makes every read of arguments fail.
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The receiving screen must use these same keys. If a key is renamed here and not
                // on the reading side, Bundle.getInt there returns 0 for the missing key.
                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                // notes defaults to 0, which Android never assigns as a resource id, and it is
                // written even when left at that default.
                result.putInt("notes", this.notes)
                return result
            }
    }

    /**
     * Packs its arguments exactly as the class above does; only the action id and the default
     * title and subtitle ids differ.
     */
    data class ToW2FormFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_w_2_form,
        val subtitle: Int = R.string.mid_wl_real_id_w_2_form_information_subtitle,
        val notes: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.toW2FormFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                            this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as
                            Serializable)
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
     * Same argument layout and key names as the form requests above, with its own action id and
     * default text ids.
     */
    data class ToSSAFormFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_ssa_1099_form,
        val subtitle: Int = R.string.mid_wl_real_id_ssa_form_information_subtitle,
        val notes: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.toSSAFormFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                            this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as
                            Serializable)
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
     * Same key layout as the other document requests, so a receiver can read any of them the same
     * way.
     */
    data class ToPayStubFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_pay_stub_full_ssn,
        val subtitle: Int = R.string.mid_wl_real_id_pay_stub_information_subtitle,
        val notes: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.toPayStubFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                            this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as
                            Serializable)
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
     * Carries only the document value. No title, subtitle or notes keys are written, so a reader
     * of this Bundle finds "documentInformation" alone.
     */
    data class ToIneligibleSSNDialog(
        val documentInformation: DocumentInformation
    ) : NavDirections {
        override val actionId: Int = R.id.toIneligibleSSNDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                            this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Follows the same four-key layout as the other document requests, with its own action id and
     * default text ids.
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
                    result.putParcelable("documentInformation",
                            this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as
                            Serializable)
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
     * Each factory mirrors one nested class parameter for parameter, with identical defaults.
     * Calling a factory with only a DocumentInformation therefore gives the same request as the
     * constructor would, and the NavDirections return type hides the concrete class from callers.
     */
    companion object {
        /**
         * For example, toSocialSecurityCardFragment(info) yields a request whose Bundle holds
         * info, the card title and subtitle ids, and notes 0.
         */
        fun toSocialSecurityCardFragment(
            documentInformation: DocumentInformation,
            title: Int = R.string.mid_wl_real_id_social_security_card,
            subtitle: Int = R.string.mid_wl_real_id_social_security_card_information_subtitle,
            notes: Int = 0
        ): NavDirections =
                ToSocialSecurityCardFragment(documentInformation, title, subtitle, notes)

        fun toW2FormFragment(
            documentInformation: DocumentInformation,
            title: Int = R.string.mid_wl_real_id_w_2_form,
            subtitle: Int = R.string.mid_wl_real_id_w_2_form_information_subtitle,
            notes: Int = 0
        ): NavDirections = ToW2FormFragment(documentInformation, title, subtitle, notes)

        fun toSSAFormFragment(
            documentInformation: DocumentInformation,
            title: Int = R.string.mid_wl_real_id_ssa_1099_form,
            subtitle: Int = R.string.mid_wl_real_id_ssa_form_information_subtitle,
            notes: Int = 0
        ): NavDirections = ToSSAFormFragment(documentInformation, title, subtitle, notes)

        fun toPayStubFragment(
            documentInformation: DocumentInformation,
            title: Int = R.string.mid_wl_real_id_pay_stub_full_ssn,
            subtitle: Int = R.string.mid_wl_real_id_pay_stub_information_subtitle,
            notes: Int = 0
        ): NavDirections = ToPayStubFragment(documentInformation, title, subtitle, notes)

        /**
         * The only factory with a single parameter, matching the dialog request that sends no text
         * ids.
         */
        fun toIneligibleSSNDialog(documentInformation: DocumentInformation): NavDirections =
                ToIneligibleSSNDialog(documentInformation)

        /**
         * Last of the factories. Passing explicit title or subtitle ids here overrides the
         * defaults without changing the action id.
         */
        fun toOtherFragment(
            documentInformation: DocumentInformation,
            title: Int = R.string.mid_wl_real_id_other_accepted_documents,
            subtitle: Int = R.string.mid_wl_real_id_other_information,
            notes: Int = 0
        ): NavDirections = ToOtherFragment(documentInformation, title, subtitle, notes)
    }
}
