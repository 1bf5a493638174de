/*
 * Holds the state of an address form in remote renewal: a main address, a mailing address and a
 * flag saying whether they differ. loadDefaultValues fills the main address from fixed values.
 * confirmation saves both addresses through RemoteRenewalRepository, then emits a one-shot event.
 * onSuccessfulUnlock navigates to payment entry through the delegated Navigator.
 */
package com.dramevik.mobileid.remoterenewal.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.issuancerepository.AddressInfo
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.remoterenewal.model.Address
import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository
import kotlinx.coroutines.launch

class RemoteRenewalAddressViewModel(
    private val remoteRenewalRepository: RemoteRenewalRepository
) : ViewModel(), Navigator by DefaultNavigator() {
    val mainAddress: MutableLiveData<Address> = MutableLiveData<Address>().startWith(Address())
    val mailingAddress: MutableLiveData<Address> = MutableLiveData<Address>().startWith(Address())
    /**
     * Read only by confirmation, where it decides whether mailingAddress is saved at all.
     */
    val isMailingAddressDifferent = MutableLiveData<Boolean>().startWith(false)
    private val _loaderVisible = LoaderLiveData()
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    val confirmationButtonClickedEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun loadDefaultValues() = viewModelScope.launch {
        _loaderVisible.run {
            // Only mainAddress is set here; mailingAddress keeps whatever value it already had.
            mainAddress.value = Address.fromAddressInfo(
                AddressInfo(
                    "test",
                    "",
                    "city",
                    "",
                    "",
                    ""
                )
            )
        }
    }

    fun confirmation() = viewModelScope.launch {
        _loaderVisible.run {
            // Only an explicit false skips the mailing address; a null flag falls to the else
            // branch. For example, false saves (main, Address()), while true or null saves (main,
            // mailingAddress).
            if (isMailingAddressDifferent.value == false) {
                remoteRenewalRepository.saveAddress(
                    mainAddress.value ?: Address(),
                    Address()
                )
            } else {
                remoteRenewalRepository.saveAddress(
                    mainAddress.value ?: Address(),
                    mailingAddress.value ?: Address()
                )
            }
            // Emitted only after saveAddress returns, so an exception there means no event.
            confirmationButtonClickedEvent.emit()
        }
    }

    fun onSuccessfulUnlock() {
        navigate(
            NavigationCommand.To(
                RemoteRenewalAddressFragmentDirections.toPaymentEntryFragment()
            )
        )
    }

    fun onFailureUnlock() {

    }

}
