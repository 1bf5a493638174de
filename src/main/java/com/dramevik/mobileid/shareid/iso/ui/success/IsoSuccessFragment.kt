/*
 * Hosts the ISO success screen: it reads its navigation arguments, builds an IsoSuccessViewModel
 * from them plus the privacy context type held by an activity-shared ShareIdViewModel, and binds
 * that model to the inflated layout. Koin supplies both view models, and navigation events from
 * the screen's model are observed against this fragment.
 */
package com.dramevik.mobileid.shareid.iso.ui.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentIsoSuccessBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

internal class IsoSuccessFragment : Fragment(), AppAnalyticsInfo {
    override val name = "ISO Success Fragment"

    /**
     * Delegated through Koin's sharedViewModel, so the ShareIdViewModel is the one scoped to the
     * host activity and is shared with the other share-ID screens.
     */
    private val shareIdViewModel: ShareIdViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args: IsoSuccessFragmentArgs by navArgs()
        // Koin hands these three values to the IsoSuccessViewModel definition in this positional
        // order, so the order must match that definition's parameters.
        val viewModel = getViewModel<IsoSuccessViewModel> {
            parametersOf(
                shareIdViewModel.privacyContextType,
                args.documentType,
                args.jurisdictionId
            )
        }

        viewModel.observeNavigation(this)
        return DataBindingUtil.inflate<FragmentIsoSuccessBinding>(
            inflater,
            R.layout.fragment_iso_success,
            container,
            false
        ).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not push updates to
            // the views.
            lifecycleOwner = this@IsoSuccessFragment
            this.viewModel = viewModel
        }.root
    }
}
