package com.dortavan.eid.di

import com.dramevik.mobileid.hardware.bluetooth.BluetoothService
import com.dramevik.mobileid.hardware.bluetooth.BluetoothStatus
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel
import com.dramevik.mobileid.shareid.iso.ui.success.IsoSuccessViewModel
import com.dramevik.mobileid.shareid.iso.ui.transfer.IsoTransferViewModel
import com.dramevik.mobileid.shareid.model.ShareIdDialogDisplayedCheck
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel
import com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Sharing an ID over ISO 18013: the share screens and the session they hold together. */
val shareModule = module {
    single<BluetoothStatus> { BluetoothService(androidContext()) }
    single { ShareIdDialogDisplayedCheck(get()) }
    viewModel { ShareIdDialogViewModel(get()) }
    viewModel { (credentialBaseInfo: CredentialBaseInfo) -> ShareIdPermissionViewModel(credentialBaseInfo) }
    viewModel { (credentialBaseInfo: CredentialBaseInfo, documentType: String, jurisdictionId: String) ->
        ShareIdViewModel(get(), credentialBaseInfo, documentType, jurisdictionId)
    }
    viewModel { (documentType: String, jurisdictionId: String) -> IsoSessionViewModel(documentType, jurisdictionId) }
    viewModel { (isoSessionViewModel: IsoSessionViewModel, credentialBaseInfo: CredentialBaseInfo) ->
        IsoEngagementViewModel(isoSessionViewModel, get(), credentialBaseInfo, get(), get(), get())
    }
    viewModel { (isoSessionViewModel: IsoSessionViewModel) -> IsoTransferViewModel(isoSessionViewModel) }
    viewModel { (isoSessionViewModel: IsoSessionViewModel, privacyContextType: PrivacyContextType, documentType: String, jurisdictionId: String) ->
        IsoRequestViewModel(isoSessionViewModel, get(), get(), privacyContextType, documentType, jurisdictionId)
    }
    viewModel { (privacyContextType: PrivacyContextType, documentType: String, jurisdictionId: String) ->
        IsoSuccessViewModel(privacyContextType, get(), get(), documentType, jurisdictionId)
    }
}
