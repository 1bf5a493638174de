/*
 * Supplies ViewPager2 one page per InboxViews entry, backed by each view's prebuilt fragment.
 */
package com.dramevik.mobileid.ui.inbox.type

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class InboxViewPagerAdapter(
  private val views: InboxViews,
  fragment: FragmentActivity,
) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int {
    return views.size
  }

  override fun createFragment(position: Int): Fragment {
    // Repeated calls for a position return the same fragment instance rather than a new one.
    return views[position].fragment
  }
}
