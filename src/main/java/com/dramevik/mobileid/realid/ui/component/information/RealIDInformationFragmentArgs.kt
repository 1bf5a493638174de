/*
 * Holds the navigation arguments for RealIDInformationFragment: a required DocumentInformation and
 * three Int resource ids with defaults. The arguments can be written to and read back from both a
 * Bundle and a SavedStateHandle, using the same four keys in each direction. On write, the storage
 * form for DocumentInformation is chosen from its class: Parcelable first, then Serializable,
 * otherwise an exception. On read, documentInformation must be present and non-null, while title,
 * subtitle and notes fall back to the same defaults as the constructor.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Title and subtitle default to string resource ids, while notes defaults to 0.
 */
data class RealIDInformationFragmentArgs(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    val subtitle: Int = R.string.mid_wl_real_id_other_information,
    val notes: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. If DocumentInformation were both Parcelable and Serializable, it would be
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            // The exception is thrown before any Int is written, so a partly filled Bundle is
            // never returned.
            throw UnsupportedOperationException(
                DocumentInformation::class.java!!.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum."
            )
        }
        // All three Ints are always written, even when they equal the defaults, so fromBundle
        // reads them back instead of taking its fallbacks.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read the
     * result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java!!.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum."
            )
        }
        result.set("title", this.title)
        result.set("subtitle", this.subtitle)
        result.set("notes", this.notes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDInformationFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the DocumentInformation class
            // when the Bundle came from a parcel.
            bundle.classLoader = RealIDInformationFragmentArgs::class.java.classLoader
            val __documentInformation : DocumentInformation?
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
                ) {
                    // A stored value of another type fails this cast with a ClassCastException
                    // rather than the IllegalArgumentExceptions below.
                    __documentInformation =
                        bundle.get("documentInformation") as DocumentInformation?
                } else {
                    throw UnsupportedOperationException(
                        DocumentInformation::class.java!!.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                    )
                }
                // The key may be present but hold null, and that case is rejected as well as a
                // missing key.
                if (__documentInformation == null) {
                    throw IllegalArgumentException(
                        "Argument \"documentInformation\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // documentInformation has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException(
                    "Required argument \"documentInformation\" is missing and does not have" +
                        " an android:defaultValue"
                )
            }

            // For example, a Bundle holding only documentInformation and notes = 5 yields the
            // default title, the default subtitle and notes 5.
            val titleArg = if (bundle.containsKey("title")) {
                bundle.getInt("title")
            } else {
                R.string.mid_wl_real_id_other_accepted_documents
            }

            val subtitleArg = if (bundle.containsKey("subtitle")) {
                bundle.getInt("subtitle")
            } else {
                R.string.mid_wl_real_id_other_information
            }

            val notesArg = if (bundle.containsKey("notes")) {
                bundle.getInt("notes")
            } else {
                0
            }

            return RealIDInformationFragmentArgs(__documentInformation, titleArg, subtitleArg, notesArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RealIDInformationFragmentArgs {
            val __documentInformation : DocumentInformation?
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
                ) {
                    // This is the same branch check as fromBundle, but with no class loader step,
                    // because SavedStateHandle holds the objects directly.
                    __documentInformation =
                        savedStateHandle.get<DocumentInformation?>("documentInformation")
                } else {
                    throw UnsupportedOperationException(
                        DocumentInformation::class.java!!.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                    )
                }
                if (__documentInformation == null) {
                    throw IllegalArgumentException(
                        "Argument \"documentInformation\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"documentInformation\" is missing and does not have" +
                        " an android:defaultValue"
                )
            }

            val titleArg: Int
            if (savedStateHandle.contains("title")) {
                // Unlike fromBundle, a key that is present but holds null throws here instead of
                // yielding a value.
                titleArg = savedStateHandle["title"]
                    ?: throw IllegalArgumentException(
                        "Argument \"title\" of type reference does not support null values"
                    )
            } else {
                titleArg = R.string.mid_wl_real_id_other_accepted_documents
            }

            val subtitleArg: Int
            if (savedStateHandle.contains("subtitle")) {
                subtitleArg = savedStateHandle["subtitle"]
                    ?: throw IllegalArgumentException(
                        "Argument \"subtitle\" of type reference does not support null values"
                    )
            } else {
                subtitleArg = R.string.mid_wl_real_id_other_information
            }

            val notesArg: Int
            if (savedStateHandle.contains("notes")) {
                notesArg = savedStateHandle["notes"]
                    ?: throw IllegalArgumentException(
                        "Argument \"notes\" of type reference does not support null values"
                    )
            } else {
                // The fallbacks match the constructor defaults, so a handle built by
                // toSavedStateHandle and one missing these keys differ only when non-default
                // values were stored.
                notesArg = 0
            }

            return RealIDInformationFragmentArgs(__documentInformation, titleArg, subtitleArg, notesArg)
        }
    }
}
