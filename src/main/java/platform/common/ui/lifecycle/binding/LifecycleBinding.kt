package platform.common.ui.lifecycle.binding

import androidx.fragment.app.Fragment
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel
import com.dramevik.mobileid.ui.main.DocumentMenuViewModel
import shared.core.ui.banner.binding.bindBanner

/**
 * Shows the view model's banner in the fragment's view while the view lives (see [bindBanner]).
 */
fun BannerViewModel.bindTo(fragment: Fragment) = bindBanner(this, fragment)

/**
 * Binds the document's menu to the fragment: the menu's navigation (share ID) runs there.
 */
fun DocumentMenuViewModel.bindTo(fragment: Fragment) = observeNavigation(fragment)
