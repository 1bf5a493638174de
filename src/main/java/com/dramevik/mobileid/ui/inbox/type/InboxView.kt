/*
 * Pairs a tab title and filter type with a fragment built once, at construction.
 */
package com.dramevik.mobileid.ui.inbox.type

import androidx.fragment.app.Fragment
import com.dramevik.mobileid.ui.inbox.items.InboxItemsFragment

class InboxView(
  val title: String,
  val filterType: FilterType,
) {
  val fragment: Fragment = InboxItemsFragment.newInstance(filterType)
}
