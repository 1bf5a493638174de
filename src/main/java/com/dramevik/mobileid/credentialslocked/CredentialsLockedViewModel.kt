package com.dramevik.mobileid.credentialslocked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.sdk.MidSdkIntegration
import com.dramevik.mid.sdk.events.MidSdkEvents
import com.dramevik.mid.sdk.events.cancellation
import com.dramevik.mid.sdk.events.renderStatusUpdated

import app.codec.ClassNameDecoder2
import codec.MethodNameDecoder
import app.codec.SeedGenerator
import app.codec.SeedProviderQ
import codec.SeedSource
import app.codec.StringDecoder

import java.lang.reflect.InvocationTargetException

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CredentialsLockedViewModel internal constructor(
    private val midSdkEvents: MidSdkEvents,
    private val credentialsLockedService: CredentialsLockedService,
    private val midSdkIntegration: MidSdkIntegration,
    private val infoProvider: CredentialsLockedScreenInfoProvider,
) : ViewModel() {

    private val _credentialsLockedViewState =
        MutableStateFlow<CredentialsLockedViewState>(CredentialsLockedViewState.Loading)
    val credentialsLockedViewState: StateFlow<CredentialsLockedViewState> = _credentialsLockedViewState.asStateFlow()

    init {
        initialize()
    }

    private fun initialize(): Job = viewModelScope.launch {
        updateView()
        // Resolves a suspend function of the integration by reflection and calls it with the current continuation.
        val integrationClass = Class.forName(
            StringDecoder.decode("", (SeedGenerator.seed() xor 0xffffb7da.toInt()).toShort())
        )
        val classSeed = SeedProviderQ.seed()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                ClassNameDecoder2.decode("", ((15779.inv() and classSeed) or (classSeed.inv() and 0x3da3)).toShort())
            )
        )
        val firstSeed = SeedSource.seed()
        val secondSeed = SeedSource.seed()
        val method = integrationClass.getMethod(
            MethodNameDecoder.decode(
                "",
                ((19239.inv() and firstSeed) or (firstSeed.inv() and 0x4b27)).toShort(),
                ((21101.inv() and secondSeed) or (secondSeed.inv() and 0x526d)).toShort()
            ),
            *parameterTypes
        )
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.isAccessible = true
                method.invoke(midSdkIntegration, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        handleLockStatuses()
        observeForCredentialUpdates()
    }

    private suspend fun updateView() {
        val info = infoProvider.getInfo()
        _credentialsLockedViewState.update { CredentialsLockedViewState.Success(info) }
    }

    private fun observeForCredentialUpdates() {
        observeForCredentialStatusUpdates()
        observeForRenderStatusUpdates()
    }

    private fun observeForCredentialStatusUpdates() {
        midSdkEvents.events.cancellation
            .onEach { handleLockStatuses() }
            .launchIn(viewModelScope)
    }

    private fun observeForRenderStatusUpdates() {
        midSdkEvents.events.renderStatusUpdated
            .onEach { handleLockStatuses() }
            .launchIn(viewModelScope)
    }

    private suspend fun handleLockStatuses() {
        credentialsLockedService.handleCredentialsLockout()
    }
}
