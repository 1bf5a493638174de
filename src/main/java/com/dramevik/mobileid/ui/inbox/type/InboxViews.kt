/*
 * Builds the three inbox tabs in fixed order (all, messages, requests) with localized titles, and
 * maps between page positions and tabs.
 */
package com.dramevik.mobileid.ui.inbox.type

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dortavan.eid.R

class InboxViews(resourcesProvider: ResourcesProvider) {
  /**
   * Only this tab is public, so callers can find its page through getPositionBy.
   */
  val all = InboxView(
    title = resourcesProvider.getString(R.string.mid_wl_inbox_tabs_all),
    filterType = FilterType.ALL,
  )
  private val messages = InboxView(
    title = resourcesProvider.getString(R.string.mid_wl_inbox_tabs_messages),
    filterType = FilterType.MESSAGES,
  )
  private val requests = InboxView(
    title = resourcesProvider.getString(R.string.mid_wl_inbox_tabs_requests),
    filterType = FilterType.REQUESTS,
  )

  private val views = listOf(all, messages, requests)
  val size = views.size

  operator fun get(position: Int): InboxView {
    return views[position]
  }

  /**
   * InboxView has no equals override, so matching is by identity, and a view from another
   * InboxViews instance gives -1.
   */
  fun getPositionBy(view: InboxView) = views.indexOf(view)
}
