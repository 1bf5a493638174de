/*
 * Builds the navigation action from the information screen to the complete-data destination,
 * carrying a DocumentInformation and an after-scan flag. The companion factory creates the nested
 * data class and returns it typed as NavDirections. The navigation component then reads its action
 * id and its arguments Bundle, which is rebuilt on every read.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDInformationFragmentDirections private constructor() {
  data class ToCompleteDataFragment(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toCompleteDataFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // The runtime type check chooses Parcelable or Serializable storage under the same key.
          // If DocumentInformation is neither, reading arguments throws.
          if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as
                    Serializable)
          } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
          // When the factory is called without a flag, false is stored here.
          result.putBoolean("isAfterScan", this.isAfterScan)
          return result
        }
  }

  companion object {
    fun toCompleteDataFragment(
      documentInformation: DocumentInformation,
      isAfterScan: Boolean = false
    ): NavDirections = ToCompleteDataFragment(documentInformation, isAfterScan)
  }
}
