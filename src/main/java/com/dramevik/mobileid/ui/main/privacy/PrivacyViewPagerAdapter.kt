/*
 * Supplies ViewPager2 with the privacy fragments. The page count is fixed at two, and each page
 * asks PrivacyViews for the view at its position and calls its factory for a new fragment.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PrivacyViewPagerAdapter(
  private val privacyViews: PrivacyViews,
  fragment: FragmentActivity,
) : FragmentStateAdapter(fragment) {

  override fun getItemCount() = PRIVACY_VIEWS_COUNT

  /**
   * Position 0 gives the information fragment and position 1 the barcode fragment, following the
   * PrivacyViews list order.
   */
  override fun createFragment(position: Int): Fragment = privacyViews[position].fragment.invoke()

  companion object {
    const val PRIVACY_VIEWS_COUNT = 2
  }

}
