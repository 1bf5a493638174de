/*
 * Holds the two required arguments for the PIN-locked error screen, a tag string and an
 * ErrorDialogType, and converts them to and from a Bundle or a SavedStateHandle. The writers store
 * "tag" as a String. They store "type" as Parcelable or Serializable, chosen at runtime by which
 * interface ErrorDialogType implements. The readers use the same two keys and reject a missing or
 * null value with IllegalArgumentException, so a source must hold both keys before fromBundle or
 * fromSavedStateHandle is called.
 */
package com.dramevik.mobileid.onlinedatasharing.errors

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mid.error.errortype.ErrorDialogType
import java.io.Serializable

data class PinLockedErrorFragmentArgs(
     val tag: String,
     val type: ErrorDialogType
     ) : NavArgs {


          fun toBundle(): Bundle {
            val result = Bundle()
            result.putString("tag", this.tag)
            // The branch depends only on the class, not on the value, so every call takes the same
            // branch. Parcelable is tested first, so a type implementing both interfaces is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                 result.putParcelable("type", this.type as Parcelable?)
               } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                 result.putSerializable("type", this.type as Serializable?)
               } else {
                 // Reached only when ErrorDialogType implements neither interface, and then no
                 // Bundle is returned.
                 throw UnsupportedOperationException(
                         ErrorDialogType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
               }
            return result
          }
          
          /**
           * Uses the same keys and branch order as toBundle, so a handle built here can be read
           * back by fromSavedStateHandle.
           */
          fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            result.set("tag", this.tag)
            if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                 result.set("type", this.type as Parcelable?)
               } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                 result.set("type", this.type as Serializable?)
               } else {
                 throw UnsupportedOperationException(
                         ErrorDialogType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
               }
            return result
          }
          
        companion object {

           @JvmStatic
           fun fromBundle(bundle: Bundle) : PinLockedErrorFragmentArgs {
               // The class loader is set before any read so that a Parcelable "type" value can be
               // recreated from this class's loader.
               bundle.classLoader = PinLockedErrorFragmentArgs::class.java.classLoader
               val __tag : String?
               if (bundle.containsKey("tag")) {
                 __tag = bundle.getString("tag")
                 if (__tag == null) {
                   throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                 }
               } else {
                 throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
               }
               val __type : ErrorDialogType?
               if (bundle.containsKey("type")) {
                 if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) ||
                       Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                   // The untyped value is cast to ErrorDialogType; if "type" holds an object of
                   // another class, the cast throws ClassCastException.
                   __type = bundle.get("type") as ErrorDialogType?
                 } else {
                   throw UnsupportedOperationException(ErrorDialogType::class.java.getName() +
                       " must implement Parcelable or Serializable or must be an Enum.")
                 }
                 if (__type == null) {
                   throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                 }
               } else {
                 throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
               }
               // Reached only when both values are non-null, which satisfies the non-null
               // constructor parameters.
               return PinLockedErrorFragmentArgs(__tag, __type)
            }
           

           @JvmStatic
           fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : PinLockedErrorFragmentArgs {
               // Runs the same checks as fromBundle but needs no class loader step, because the
               // handle returns objects rather than parcelled data.
               val __tag : String?
               if (savedStateHandle.contains("tag")) {
                 __tag = savedStateHandle.get<String?>("tag")
                 if (__tag == null) {
                   throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                 }
               } else {
                 throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
               }
               val __type : ErrorDialogType?
               if (savedStateHandle.contains("type")) {
                 if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) ||
                       Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                   // If the stored value is null, this yields null, and the check below then
                   // throws the "null value" error.
                   __type = savedStateHandle.get<ErrorDialogType>("type")
                 } else {
                   throw UnsupportedOperationException(ErrorDialogType::class.java.getName() +
                       " must implement Parcelable or Serializable or must be an Enum.")
                 }
                 if (__type == null) {
                   throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                 }
               } else {
                 throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
               }
               return PinLockedErrorFragmentArgs(__tag, __type)
            }
           

        }
     
 }
