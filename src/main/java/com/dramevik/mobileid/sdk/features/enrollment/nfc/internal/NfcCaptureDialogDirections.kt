/*
 * Builds the navigation actions that take the NFC capture dialog to its error screens. Callers use
 * the companion factories, each of which returns a NavDirections pairing one fixed action id with
 * the values that destination needs. When navigation reads `arguments`, each class packs those
 * values into a fresh Bundle under fixed string keys, so renaming a key changes what the
 * destination receives. Two destinations carry no values and use ActionOnlyNavDirections instead.
 * Each class's equals and hashCode cover all of its held values, so two directions built from the
 * same inputs compare equal.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * The private constructor stops this outer class from being instantiated; only the companion
 * factories and the nested direction classes are used.
 */
class NfcCaptureDialogDirections private constructor() {
  public companion object {
    /**
     * This destination takes no values, so only the action id is carried, and its argument Bundle
     * holds no keys.
     */
    public fun toDeviceNotSupportedErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_device_not_supported_error_fragment)

    /**
     * The declared return type is NavDirections, so callers see only the action id and Bundle, not
     * the concrete class or its fields.
     */
    public fun toSomethingWentWrongWithRetryErrorFragment(
      nfcLocationPositionKey: NfcLocation,
      errorCode: String,
      renewToken: Boolean,
    ): NavDirections = ToSomethingWentWrongWithRetryErrorFragment(nfcLocationPositionKey,
        errorCode, renewToken)

    /**
     * Carries no NfcLocation, unlike the retry, chip-not-found, single-issue, no-connection and
     * issues factories.
     */
    public fun toFailedCaptureErrorFragment(errorCode: String, renewToken: Boolean): NavDirections
        = ToFailedCaptureErrorFragment(errorCode, renewToken)

    /**
     * Carries no errorCode; the destination gets only the location and the renewToken flag.
     */
    public fun toNfcChipNotFoundErrorFragment(nfcLocationPositionKey: NfcLocation,
        renewToken: Boolean): NavDirections = ToNfcChipNotFoundErrorFragment(nfcLocationPositionKey,
        renewToken)

    /**
     * Takes the same three values as the retry and issues factories but selects a different action
     * id.
     */
    public fun toSingleIssueErrorFragment(
      nfcLocationPositionKey: NfcLocation,
      errorCode: String,
      renewToken: Boolean,
    ): NavDirections = ToSingleIssueErrorFragment(nfcLocationPositionKey, errorCode, renewToken)

    /**
     * Carries the location and renewToken but no errorCode.
     */
    public fun toNoConnectionErrorFragment(nfcLocationPositionKey: NfcLocation, renewToken: Boolean):
        NavDirections = ToNoConnectionErrorFragment(nfcLocationPositionKey, renewToken)

    /**
     * Carries only errorCode, with no renewToken flag.
     */
    public fun toSomethingWentWrongWithRestartErrorFragment(errorCode: String): NavDirections =
        ToSomethingWentWrongWithRestartErrorFragment(errorCode)

    /**
     * This destination takes no values, so it uses the action-only form like the
     * device-not-supported destination.
     */
    public fun toNoMatchFoundErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_no_match_found_error_fragment)

    /**
     * Carries errorCode and renewToken without a location.
     */
    public fun toIssuesWithRestartErrorFragment(errorCode: String, renewToken: Boolean):
        NavDirections = ToIssuesWithRestartErrorFragment(errorCode, renewToken)

    /**
     * Takes the same three values as the retry factory but targets the issues destination.
     */
    public fun toIssuesErrorFragment(
      nfcLocationPositionKey: NfcLocation,
      errorCode: String,
      renewToken: Boolean,
    ): NavDirections = ToIssuesErrorFragment(nfcLocationPositionKey, errorCode, renewToken)
  }

  /**
   * Holds a location, an error code and a token flag for the retry error screen, and writes all
   * three into its Bundle.
   */
  public class ToSomethingWentWrongWithRetryErrorFragment(
    public val nfcLocationPositionKey: NfcLocation,
    public val errorCode: String,
    public val renewToken: Boolean,
  ) : NavDirections {
    /**
     * The id is fixed per class, so every instance of this class navigates along the same action
     * whatever its values.
     */
    public override val actionId: Int = R.id.to_something_went_wrong_with_retry_error_fragment

    public override val arguments: Bundle
      /**
       * The casts below compile for any type, and only the runtime branch that passed decides
       * which cast actually runs.
       */
      @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
      get() {
        // A new Bundle is built on every read, so changes a caller makes to one returned Bundle do
        // not reach later reads.
        val result = Bundle()
        // The check runs on the NfcLocation class, not on the instance. Parcelable is tried first,
        // so a type implementing both Parcelable and Serializable is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          // Java enums implement Serializable, so an enum NfcLocation lands in this branch; that
          // is why the message below also accepts enums.
          result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Serializable)
        } else {
          // Reached only if NfcLocation is neither Parcelable nor Serializable. It then throws on
          // every read of `arguments`, not when the object is built.
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Key order in the Bundle does not matter; readers look values up by these exact key
        // strings.
        result.putString("errorCode", this.errorCode)
        result.putBoolean("renewToken", this.renewToken)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Compares exact runtime classes, so an instance of another direction class holding the same
      // values is never equal.
      if (other == null || other::class != this::class) return false

      other as ToSomethingWentWrongWithRetryErrorFragment

      if (nfcLocationPositionKey != other.nfcLocationPositionKey) return false
      if (errorCode != other.errorCode) return false
      if (renewToken != other.renewToken) return false

      return true
    }

    public override fun hashCode(): Int {
      // Folds the fields in declaration order with multiplier 31 in wrapping Int arithmetic,
      // giving 31*(31*h(location)+h(errorCode))+flag, where the flag contributes 1 for true and 0
      // for false.
      var result = nfcLocationPositionKey.hashCode()
      result = 31 * result + errorCode.hashCode()
      result = 31 * result + (if (renewToken) 1 else 0)
      return result
    }

    /**
     * Prints every held value, so two directions with different values give different strings.
     */
    public override fun toString(): String =
        "ToSomethingWentWrongWithRetryErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, errorCode=$errorCode, renewToken=$renewToken)"
  }

  /**
   * Holds an error code and a token flag, and writes both as a String and a Boolean with no type
   * check needed.
   */
  public class ToFailedCaptureErrorFragment(
    public val errorCode: String,
    public val renewToken: Boolean,
  ) : NavDirections {
    /**
     * Action id for the failed-capture destination; every instance shares it.
     */
    public override val actionId: Int = R.id.to_failed_capture_error_fragment

    public override val arguments: Bundle
      get() {
        // Only errorCode and renewToken are written; the destination receives no location key.
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        result.putBoolean("renewToken", this.renewToken)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class match is required, as in the other direction classes.
      if (other == null || other::class != this::class) return false

      other as ToFailedCaptureErrorFragment

      if (errorCode != other.errorCode) return false
      if (renewToken != other.renewToken) return false

      return true
    }

    public override fun hashCode(): Int {
      // Example: errorCode "A" (hash 65) with renewToken true gives 31*65+1 = 2016, and with false
      // gives 2015.
      var result = errorCode.hashCode()
      result = 31 * result + (if (renewToken) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ToFailedCaptureErrorFragment(errorCode=$errorCode, renewToken=$renewToken)"
  }

  /**
   * Holds a location and a token flag, with no error code.
   */
  public class ToNfcChipNotFoundErrorFragment(
    public val nfcLocationPositionKey: NfcLocation,
    public val renewToken: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nfc_chip_not_found_error_fragment

    public override val arguments: Bundle
      /**
       * Same Parcelable-then-Serializable selection as the retry class, applied to the location
       * only.
       */
      @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
        // The decision depends only on the declared type, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Serializable)
        } else {
          // Thrown on each read of `arguments` if NfcLocation supports neither form.
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after the location; a throw above means this Bundle is never returned.
        result.putBoolean("renewToken", this.renewToken)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToNfcChipNotFoundErrorFragment

      // Equal only when both the location and the flag match.
      if (nfcLocationPositionKey != other.nfcLocationPositionKey) return false
      if (renewToken != other.renewToken) return false

      return true
    }

    public override fun hashCode(): Int {
      // Two fields give 31*h(location)+flag; NfcLocation's own hashCode decides how locations
      // spread.
      var result = nfcLocationPositionKey.hashCode()
      result = 31 * result + (if (renewToken) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ToNfcChipNotFoundErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, renewToken=$renewToken)"
  }

  /**
   * Holds the same three values as the retry class, for the single-issue destination.
   */
  public class ToSingleIssueErrorFragment(
    public val nfcLocationPositionKey: NfcLocation,
    public val errorCode: String,
    public val renewToken: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_single_issue_error_fragment

    public override val arguments: Bundle
      /**
       * The casts compile for any type; only the branch chosen at runtime performs one.
       */
      @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
        // Parcelable wins over Serializable when NfcLocation implements both.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Serializable)
        } else {
          // Fails on every read of `arguments` if NfcLocation supports neither form.
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("errorCode", this.errorCode)
        result.putBoolean("renewToken", this.renewToken)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToSingleIssueErrorFragment

      // Checks each field in turn and returns false at the first mismatch.
      if (nfcLocationPositionKey != other.nfcLocationPositionKey) return false
      if (errorCode != other.errorCode) return false
      if (renewToken != other.renewToken) return false

      return true
    }

    public override fun hashCode(): Int {
      // Same formula as the retry class, so equal values give equal hashes across these two
      // classes, though equals still separates them by class.
      var result = nfcLocationPositionKey.hashCode()
      result = 31 * result + errorCode.hashCode()
      result = 31 * result + (if (renewToken) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ToSingleIssueErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, errorCode=$errorCode, renewToken=$renewToken)"
  }

  /**
   * Holds a location and a token flag for the no-connection destination.
   */
  public class ToNoConnectionErrorFragment(
    public val nfcLocationPositionKey: NfcLocation,
    public val renewToken: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_no_connection_error_fragment

    public override val arguments: Bundle
      @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
        // Same location encoding as the other location-carrying classes.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Serializable)
        } else {
          // Fails on every read of `arguments` if NfcLocation supports neither form.
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("renewToken", this.renewToken)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToNoConnectionErrorFragment

      // The error code plays no part here because this class does not hold one.
      if (nfcLocationPositionKey != other.nfcLocationPositionKey) return false
      if (renewToken != other.renewToken) return false

      return true
    }

    public override fun hashCode(): Int {
      // Example: a location hashing to 10 with renewToken true gives 31*10+1 = 311.
      var result = nfcLocationPositionKey.hashCode()
      result = 31 * result + (if (renewToken) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ToNoConnectionErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, renewToken=$renewToken)"
  }

  /**
   * Holds only an error code, so its Bundle has a single key.
   */
  public class ToSomethingWentWrongWithRestartErrorFragment(
    public val errorCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_something_went_wrong_with_restart_error_fragment

    public override val arguments: Bundle
      get() {
        // No renewToken key is written; the destination receives only errorCode.
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToSomethingWentWrongWithRestartErrorFragment

      // A single-field comparison, since errorCode is the only value held.
      if (errorCode != other.errorCode) return false

      return true
    }

    /**
     * Reuses the String hash directly with no multiplier, because there is no second field to fold
     * in.
     */
    public override fun hashCode(): Int = errorCode.hashCode()

    public override fun toString(): String =
        "ToSomethingWentWrongWithRestartErrorFragment(errorCode=$errorCode)"
  }

  /**
   * Holds an error code and a token flag for the issues-with-restart destination.
   */
  public class ToIssuesWithRestartErrorFragment(
    public val errorCode: String,
    public val renewToken: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_issues_with_restart_error_fragment

    public override val arguments: Bundle
      get() {
        // Writes the same two keys as ToFailedCaptureErrorFragment, but the action id differs.
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        result.putBoolean("renewToken", this.renewToken)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToIssuesWithRestartErrorFragment

      // Both fields must match for equality.
      if (errorCode != other.errorCode) return false
      if (renewToken != other.renewToken) return false

      return true
    }

    public override fun hashCode(): Int {
      // With one String and one flag, this gives 31*h(errorCode)+flag.
      var result = errorCode.hashCode()
      result = 31 * result + (if (renewToken) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "ToIssuesWithRestartErrorFragment(errorCode=$errorCode, renewToken=$renewToken)"
  }

  /**
   * Holds a location, an error code and a token flag for the issues destination.
   */
  public class ToIssuesErrorFragment(
    public val nfcLocationPositionKey: NfcLocation,
    public val errorCode: String,
    public val renewToken: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_issues_error_fragment

    public override val arguments: Bundle
      /**
       * The casts compile for any type; only the branch chosen at runtime performs one.
       */
      @SuppressWarnings(value = ["CAST_NEVER_SUCCEEDS"])
      get() {
        val result = Bundle()
        // Parcelable is checked first, then Serializable, as in every location-carrying class
        // here.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
              Serializable)
        } else {
          // Fails on every read of `arguments` if NfcLocation supports neither form.
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // errorCode and renewToken are written only after the location succeeds.
        result.putString("errorCode", this.errorCode)
        result.putBoolean("renewToken", this.renewToken)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToIssuesErrorFragment

      // Compares location, then error code, then flag, stopping at the first difference.
      if (nfcLocationPositionKey != other.nfcLocationPositionKey) return false
      if (errorCode != other.errorCode) return false
      if (renewToken != other.renewToken) return false

      return true
    }

    public override fun hashCode(): Int {
      // Folds the three fields in declaration order with multiplier 31.
      var result = nfcLocationPositionKey.hashCode()
      result = 31 * result + errorCode.hashCode()
      result = 31 * result + (if (renewToken) 1 else 0)
      return result
    }

    /**
     * Includes all three values, matching the fields that equals compares.
     */
    public override fun toString(): String =
        "ToIssuesErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, errorCode=$errorCode, renewToken=$renewToken)"
  }
}
