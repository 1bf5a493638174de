/*
 * Hosts the second phase of the biometric flow. On creation it passes its own biometric key
 * authenticator to the injected agent end, waits on the main thread for that suspend call to
 * return, then closes itself.
 */
package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase.biometric.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.dramevik.mobileid.sdk.authentication.biometric.BiometricKeyAuthentication
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase.biometric.U2fBiometricAgentEnd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This activity runs the biometric authentication through [U2fBiometricAgentEnd]
 * and finishes once it is done.
 */
internal class BiometricActivity : FragmentActivity(), KoinComponent {
    private val agentEnd by inject<U2fBiometricAgentEnd>()
    /**
     * Created when the activity instance is constructed, with this activity as its argument, so
     * each screen hands the agent its own authenticator.
     */
    private val biometricKeyAuthentication = BiometricKeyAuthentication(this)

    /**
     * Makes the inject delegate above resolve from the container held by DependenciesStore instead
     * of the global Koin instance.
     */
    override fun getKoin(): Koin = DependenciesStore.koin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope cancels this call if the activity is destroyed first; finish() runs only
        // after authenticate returns normally.
        lifecycleScope.launch(Dispatchers.Main) {
            agentEnd.authenticate(signatureAuthentication = biometricKeyAuthentication)
            finish()
        }
    }
}
