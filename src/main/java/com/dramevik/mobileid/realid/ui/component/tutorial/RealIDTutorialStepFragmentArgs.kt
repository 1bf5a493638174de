/*
 * Holds the arguments of the tutorial step screen and converts them to and from a Bundle and a
 * SavedStateHandle. documentInformation is required and has no default. title, subtitle and
 * buttonText are string resource ids, and animation is an asset path; each falls back to its
 * default when its key is absent. The to-methods write the same five keys that the from-methods
 * read, so a renamed key must change in all four. The document information is stored as Parcelable
 * or Serializable, depending on which interface the DocumentInformation class implements.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The defaults declared here are repeated in fromBundle and fromSavedStateHandle for absent keys,
 * so changing one default means changing it in all three places.
 */
data class RealIDTutorialStepFragmentArgs(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
    val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
    val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putString("animation", this.animation)
        result.putInt("buttonText", this.buttonText)
        // The check looks at the declared DocumentInformation class, not the instance, so every
        // call takes the same branch, and Parcelable wins if both interfaces apply. If neither
        // applies, every call throws, even though the constructor accepted the object.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    /**
     * Writes the same keys as toBundle, so that fromSavedStateHandle can read them back. The casts
     * only select which interface the stored value is treated as.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["subtitle"] = this.subtitle
        result["animation"] = this.animation
        result["buttonText"] = this.buttonText
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Serializable
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDTutorialStepFragmentArgs {
            // Setting this class loader before any read lets the bundle load DocumentInformation
            // when it unparcels that value.
            bundle.classLoader = RealIDTutorialStepFragmentArgs::class.java.classLoader
            val __documentInformation: DocumentInformation?
            val __title: Int
            val __subtitle: Int
            val __animation: String
            val __buttonText: Int
            // containsKey is checked first because getInt returns 0 for a missing key. That 0
            // would be taken as a resource id instead of the default.
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                __title = R.string.mid_wl_real_id_default_document_tutorial_title
            }
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getInt("subtitle")
            } else {
                __subtitle = R.string.mid_wl_real_id_default_document_tutorial_subtitle
            }
            if (bundle.containsKey("animation")) {
                // A key that is present but maps to null throws here. Only a key that is absent
                // falls back to the default lottie path.
                __animation = bundle.getString("animation")
                    ?: throw IllegalArgumentException("Argument \"animation\" is marked as non-null but was passed a null value.")
            } else {
                __animation = "lottie/default_document_scan_tutorial_animation.json"
            }
            if (bundle.containsKey("buttonText")) {
                __buttonText = bundle.getInt("buttonText")
            } else {
                __buttonText = R.string.mid_wl_real_id_tutorial_button_text
            }
            // No default exists for documentInformation. An absent key throws below, and a key
            // that holds null throws inside this branch.
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
                ) {
                    // Bundle.get returns an untyped value, which is cast here to
                    // DocumentInformation?. A stored value of some other type throws
                    // ClassCastException, not the IllegalArgumentException used for null.
                    __documentInformation = bundle.get("documentInformation") as
                        DocumentInformation?
                    if (__documentInformation == null) {
                        throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            return RealIDTutorialStepFragmentArgs(
                __documentInformation,
                __title,
                __subtitle,
                __animation,
                __buttonText,
            )
        }

        /**
         * Reads the same keys as fromBundle, but into nullable locals. A key that is present but
         * holds null throws for every argument, including title, subtitle and buttonText, instead
         * of taking the default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDTutorialStepFragmentArgs {
            val __documentInformation: DocumentInformation?
            val __title: Int?
            val __subtitle: Int?
            val __animation: String?
            val __buttonText: Int?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
                }
            } else {
                __title = R.string.mid_wl_real_id_default_document_tutorial_title
            }
            if (savedStateHandle.contains("subtitle")) {
                __subtitle = savedStateHandle["subtitle"]
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" of type reference does not support null values")
                }
            } else {
                __subtitle = R.string.mid_wl_real_id_default_document_tutorial_subtitle
            }
            if (savedStateHandle.contains("animation")) {
                __animation = savedStateHandle["animation"]
                if (__animation == null) {
                    throw IllegalArgumentException("Argument \"animation\" is marked as non-null but was passed a null value")
                }
            } else {
                __animation = "lottie/default_document_scan_tutorial_animation.json"
            }
            if (savedStateHandle.contains("buttonText")) {
                __buttonText = savedStateHandle["buttonText"]
                if (__buttonText == null) {
                    throw IllegalArgumentException("Argument \"buttonText\" of type reference does not support null values")
                }
            } else {
                __buttonText = R.string.mid_wl_real_id_tutorial_button_text
            }
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
                ) {
                    __documentInformation = savedStateHandle["documentInformation"]
                    if (__documentInformation == null) {
                        throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            // Every local has been assigned and null-checked on all paths that reach this point.
            // Smart casts therefore let the nullable locals pass as non-null constructor
            // arguments.
            return RealIDTutorialStepFragmentArgs(
                __documentInformation,
                __title,
                __subtitle,
                __animation,
                __buttonText,
            )
        }
    }
}
