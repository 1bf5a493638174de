/*
 * Carries the inbox item id into the request screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key inboxItemId. Both readers use the empty-string default when the
 * key is missing, but they reject a key that is present with a null value.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InboxItemRequestFragmentArgs(
  public val inboxItemId: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inboxItemId", this.inboxItemId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("inboxItemId", this.inboxItemId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InboxItemRequestFragmentArgs {
      bundle.setClassLoader(InboxItemRequestFragmentArgs::class.java.classLoader)
      val __inboxItemId : String
      // For example, an empty Bundle gives inboxItemId "", while a Bundle that maps inboxItemId to
      // null throws IllegalArgumentException.
      if (bundle.containsKey("inboxItemId")) {
        __inboxItemId = bundle.getString("inboxItemId") ?:
            throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
      } else {
        __inboxItemId = ""
      }
      return InboxItemRequestFragmentArgs(__inboxItemId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InboxItemRequestFragmentArgs {
      val __inboxItemId : String?
      if (savedStateHandle.contains("inboxItemId")) {
        __inboxItemId = savedStateHandle["inboxItemId"]
        if (__inboxItemId == null) {
          throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
        }
      } else {
        __inboxItemId = ""
      }
      return InboxItemRequestFragmentArgs(__inboxItemId)
    }
  }
}
