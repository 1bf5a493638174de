package com.dramevik.mobileid.shareid.opticalinspection.ui.engagement

import androidx.lifecycle.LiveData
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementFragment
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * The engagement members that the optical inspection screen takes from the ISO engagement screen.
 */

/**
 * Controls the ISO session that the engagement starts: the share flow's session, shared with the
 * activity.
 */
internal val IsoEngagementFragment.engagementController: IsoSessionViewModel
    get() = isoSessionViewModel

/**
 * The engagement of this screen, made once per fragment by Koin with the flow's session and the
 * credential of the fragment's arguments (`credentialId`, `credentialName`). It is also the view
 * model that [IsoEngagementFragment.onViewCreated] starts the engagement on.
 */
internal val IsoEngagementFragment.engagementViewModel: IsoEngagementViewModel
    get() = getViewModel<IsoEngagementViewModel> {
        parametersOf(isoSessionViewModel, CredentialBaseInfo.fromBundle(requireArguments()))
    }.also { isoEngagementViewModel = it }

/**
 * True while the engagement loads: until the session has started and the code can be shown.
 */
internal fun IsoEngagementViewModel.showLoading(): LiveData<Boolean> = loaderVisible

/**
 * Ends the engagement interaction: the share flow finishes, as on the error screen's close.
 */
internal fun IsoEngagementViewModel.finishInteraction() = navigate(NavigationCommand.FinishFlow)

/**
 * The screen's own part of the engagement, run once the engagement has loaded.
 */
internal suspend fun IsoEngagementFragment.engagementTask(viewModel: OpticalInspectionEngagementViewModel) =
    viewModel.inspect()
