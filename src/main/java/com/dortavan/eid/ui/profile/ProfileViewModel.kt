package com.dortavan.eid.ui.profile

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.CancellationException

/**
 * The profile screen's state: the profile (the wallet's credential) and whether it is loading. A failure of the
 * wallet while loading comes as a third party error with its message. The email check dialog and the CURP and
 * email errors are the screen's events of the profile's checks; nothing in the build runs those checks.
 */
class ProfileViewModel(private val credentialsAdapter: CredentialsAdapter) : ViewModel() {

    private val log by LoggerFactory("ProfileViewModel")

    private val _profile = MutableLiveData<CredentialData?>()
    val profile: LiveData<CredentialData?> = _profile

    private val loading = MutableLiveData(false)
    private val emailCheck = MutableLiveData<LiveDataEvent<DialogFragment>>()
    private val curpError = MutableLiveData<LiveDataEvent<String>>()
    private val emailError = MutableLiveData<LiveDataEvent<String>>()
    private val thirdPartyError = MutableLiveData<LiveDataEvent<String>>()

    fun loadingState(): LiveData<Boolean> = loading

    fun emailCheckEvent(): LiveData<LiveDataEvent<DialogFragment>> = emailCheck

    fun curpErrorEvent(): LiveData<LiveDataEvent<String>> = curpError

    fun emailErrorEvent(): LiveData<LiveDataEvent<String>> = emailError

    fun thirdPartyErrorEvent(): LiveData<LiveDataEvent<String>> = thirdPartyError

    suspend fun loadProfile() {
        loading.value = true
        try {
            _profile.value = credentialsAdapter.getCredentials().values.firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.e("Error on loading the profile", e)
            thirdPartyError.emit(e.message ?: e.toString())
        } finally {
            loading.value = false
        }
    }
}
