package shared.core.ui.banner.binding

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dortavan.eid.R
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel

/**
 * Shows the view model's banner in the fragment's view while the view lives: the text of the banner item in the
 * view's `banner` text, which is hidden when there is no banner. A view without one shows nothing.
 */
fun bindBanner(bannerViewModel: BannerViewModel, fragment: Fragment) {
    bannerViewModel.banner.observe(fragment.viewLifecycleOwner) { item ->
        fragment.view?.findViewById<TextView>(R.id.banner)?.apply {
            text = item?.text
            visibility = if (item != null) View.VISIBLE else View.GONE
        }
    }
}
