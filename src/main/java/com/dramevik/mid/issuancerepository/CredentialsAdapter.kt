/*
 * Keeps an in-memory cache of wallet credential data, keyed by credential id, as a replayed shared
 * flow of per-credential Loading or Loaded states, and answers wallet queries from it. init starts
 * the SDK event listeners and a first load only when nothing is cached. Each event handler marks
 * the affected entries Loading, converts fresh data through the converter, emits the map with
 * those entries Loaded, and then publishes a CredentialDataEventType on events. Readers suspend in
 * getCredentials until every cached entry is Loaded. clear cancels the listeners and drops the
 * cache, so a later init loads again.
 */
package com.dramevik.mid.issuancerepository

import com.dramevik.mid.sdk.events.CredentialDataEventType
import com.dramevik.mid.sdk.events.MidSdkEvents
import com.dramevik.mid.sdk.events.cancellation
import com.dramevik.mid.sdk.events.credentialDeleted
import com.dramevik.mid.sdk.events.credentialMsoUpdated
import com.dramevik.mid.sdk.events.credentialUpdated
import com.dramevik.mid.sdk.events.renderStatusUpdated
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dramevik.mobileid.sdk.api.events.PackageDiff
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.sdk.wallet.CredentialType
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

class CredentialsAdapter(
    private val credentialsDataConverter: CredentialsDataConverter,
    private val midSdkEvents: MidSdkEvents
) : CredentialDataEvents, CoroutineScope {
    /**
     * SupervisorJob lets one listener coroutine fail without cancelling the other listeners or
     * pending event emissions.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Delegating to scope makes every bare launch in this class a child of scope, which is what
     * clear cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Replay of 1 with DROP_OLDEST means tryEmit never fails and only the latest map is kept; an
     * empty replay cache means nothing has been loaded yet or clear has run.
     */
    private val _credentialData =
        MutableSharedFlow<MutableMap<String, CredentialDataState>>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * There is no replay, so an event emitted while nobody collects is not delivered later.
     */
    private val _events = MutableSharedFlow<CredentialDataEventType>(extraBufferCapacity = 1)

    override val events: SharedFlow<CredentialDataEventType> = _events.asSharedFlow()

    private val log by LoggerFactory()

    /**
     * The whole body is skipped once any map is cached, so repeated init calls do not start a
     * second set of listeners after the first load has emitted.
     */
    fun init() = launch {
        if (isLoadingRequired()) {
            listenForEvents()
            loadCredentialsWithRetry()
        }
    }

    /**
     * Only counts are compared, so a wallet whose ids changed but whose size stayed the same is
     * not reloaded.
     */
    suspend fun refresh() {
        if (isRefreshRequired()) {
            loadCredentialsWithRetry()
        }
    }

    /**
     * cancelChildren stops the listeners but leaves the SupervisorJob active, so init can launch
     * again; resetting the replay cache makes isLoadingRequired true.
     */
    fun clear() {
        coroutineContext.cancelChildren()
        _credentialData.resetReplayCache()
    }

    suspend fun getCredentials(): Map<String, CredentialData> {
        return withContext(Dispatchers.IO) {
            try {
                // Waits for a cached state in which every credential is loaded
                val credentials = _credentialData.first { cached ->
                    cached.values.all { it is CredentialDataState.Loaded }
                }.map { (key, state) ->
                    key to (state as CredentialDataState.Loaded).credentialsData
                }.toMap()
                credentials
            } catch (e: Exception) {
                log.e("Failure while trying to load cached data. Trying to load data from SDK directly.")
                credentialsDataConverter.getCredentials()
            }
        }
    }

    suspend fun getCredentialsForTypes(credentialTypes: Set<CredentialType>): Map<String, CredentialData> =
        withContext(Dispatchers.IO) {
            getCredentials().filter { credentialTypes.match(it.value.credentialType) }
        }

    suspend fun getCredential(credentialId: String): CredentialData {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext getCredentialData(credentialId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: RuntimeException) {
                log.e("There is no such credential in wallet!", e)
                throw RuntimeException("There is no such credential in wallet!", e)
            }
        }
    }

    suspend fun isAnyCredentialActive(): Boolean {
        return withContext(Dispatchers.IO) {
            getCredentials().values
                .any { credentialData -> credentialData.isActive }
        }
    }

    suspend fun isEmpty(): Boolean {
        return withContext(Dispatchers.IO) {
            getCredentials().isEmpty()
        }
    }

    suspend fun getWalletSize(): Int {
        return withContext(Dispatchers.IO) {
            getCredentials().size
        }
    }

    suspend fun isSingleCredential(): Boolean {
        return withContext(Dispatchers.IO) {
            // True only when the size is exactly 1; an empty wallet gives false here and in
            // isMultipleCredentials.
            getWalletSize().equals(ONE_CREDENTIAL)
        }
    }

    suspend fun isMultipleCredentials(): Boolean {
        return withContext(Dispatchers.IO) {
            getWalletSize() > ONE_CREDENTIAL
        }
    }

    private fun isLoadingRequired(): Boolean {
        return _credentialData.replayCache.isEmpty()
    }

    private suspend fun isRefreshRequired(): Boolean {
        return try {
            // replayCache.first() throws on an empty cache, which is caught and returns false, so
            // refresh before init does nothing. Example: 3 cached entries against 4 SDK ids
            // triggers a reload.
            _credentialData.replayCache.first().size != credentialsDataConverter.getCredentialsIds().size
        } catch (e: Exception) {
            log.e("Refresh on uninitialized data.", e)
            false
        }
    }

    /**
     * There is a single retry; a second failure propagates to init's coroutine or to the caller of
     * refresh.
     */
    private suspend fun loadCredentialsWithRetry() {
        withContext(Dispatchers.IO) {
            try {
                loadCredentials()
            } catch (exception: Exception) {
                log.e("Error on loading credentials, retrying action.", exception)
                loadCredentials()
            }
        }
    }

    private suspend fun loadCredentials() {
        val ids = credentialsDataConverter.getCredentialsIds()
        // The all-Loading map makes getCredentials callers wait for the new data instead of
        // reading the previous map. For example, ids a and b give {a: Loading, b: Loading}.
        _credentialData.tryEmit(ids.associateWith { CredentialDataState.Loading }.toMutableMap())

        val credentials = credentialsDataConverter.getCredentials().map { (id, data) ->
            (id to CredentialDataState.Loaded(data) as CredentialDataState)
        }.toMap()
        // The converted map replaces the whole cache, so an id from the first step that the
        // converter did not return drops out.
        _credentialData.tryEmit(credentials.toMutableMap())
    }

    private suspend fun getCredentialData(credentialId: String): CredentialData {
        // getCredentials waits for a fully loaded cache before the lookup.
        return getCredentials()[credentialId] ?: throw RuntimeException("Missing cached credential")
    }

    /**
     * Each listener is its own child coroutine collecting until clear cancels it; an exception in
     * one handler ends only that collector.
     */
    private fun listenForEvents() {
        listenForCredentialCancellation()
        listenForCredentialUpdated()
        listenForCredentialMsoUpdated()
        listenForCredentialDeleted()
        listenForRenderStatus()
    }

    private fun listenForCredentialCancellation(): Job =
        launch {
            midSdkEvents.events.cancellation
                .collect { event -> credentialCancelled(event.credentials) }
        }

    private fun listenForCredentialUpdated(): Job =
        launch {
            midSdkEvents.events.credentialUpdated
                .collect { event -> credentialUpdated(event.credential, event.packageDiff) }
        }

    private fun listenForCredentialMsoUpdated(): Job =
        launch {
            midSdkEvents.events.credentialMsoUpdated
                .collect { event -> credentialMsoUpdated(event.credential) }
        }

    private fun listenForCredentialDeleted(): Job =
        launch {
            midSdkEvents.events.credentialDeleted
                .collect { event -> credentialDeleted(event.credentials) }
        }

    private fun listenForRenderStatus(): Job =
        launch {
            midSdkEvents.events.renderStatusUpdated
                .collect { event -> credentialRenderStatusUpdated(event.credentialData) }
        }

    /**
     * Types match on jurisdictionId and documentType only; other CredentialType fields are
     * ignored.
     */
    private fun Set<CredentialType>.match(credentialType: CredentialType) =
        any {
            credentialType.jurisdictionId == it.jurisdictionId && credentialType.documentType == it.documentType
        }

    companion object {
        const val CREDENTIAL_ID = "credentialId"
        const val CREDENTIAL_NAME = "credentialName"
        const val DOCUMENT_TYPE = "documentType"
        const val JURISDICTION_ID = "jurisdictionId"
        const val ONE_CREDENTIAL = 1
    }

    /**
     * tryEmit does not suspend; callers ignore the returned Job.
     */
    private fun emitEvent(eventType: CredentialDataEventType) =
        scope.launch {
            _events.tryEmit(eventType)
        }

    internal suspend fun credentialUpdated(credential: Credential, packageDiff: PackageDiff) {
        // first() suspends until some map is cached, and the copy is then edited in place. Entry
        // goes to Loading, then to Loaded with data converted for this one credential, then Update
        // carries the packageDiff. values.first() throws if the converter returns nothing.
        with(_credentialData.first().toMutableMap()) {
            this[credential.id] = CredentialDataState.Loading
            _credentialData.tryEmit(this)

            val credentialData = credentialsDataConverter.getCredentials(listOf(credential)).values.first()
            this[credential.id] = CredentialDataState.Loaded(credentialData)
            _credentialData.tryEmit(this)
            emitEvent(CredentialDataEventType.Update(credentialData, packageDiff))
        }
    }

    internal suspend fun credentialMsoUpdated(credential: Credential) {
        // Same steps as credentialUpdated, but the published event is MsoUpdate without a package
        // diff.
        with(_credentialData.first().toMutableMap()) {
            this[credential.id] = CredentialDataState.Loading
            _credentialData.tryEmit(this)

            val credentialData = credentialsDataConverter.getCredentials(listOf(credential)).values.first()
            this[credential.id] = CredentialDataState.Loaded(credentialData)
            _credentialData.tryEmit(this)
            emitEvent(CredentialDataEventType.MsoUpdate(credentialData))
        }
    }

    internal suspend fun credentialCancelled(credentials: List<Credential>) {
        // This starts from a fully loaded cache. Listed ids become Loading and the others stay
        // Loaded, and a listed id that is not cached adds no entry. Example: cache {a, b} with b
        // cancelled gives {a: Loaded, b: Loading}.
        val cachedCredentials = getCredentials().mapValues { (cachedId, credentialData) ->
            if (credentials.any { it.id == cachedId }) {
                CredentialDataState.Loading
            } else {
                CredentialDataState.Loaded(credentialData)
            }
        }
        _credentialData.tryEmit(cachedCredentials.toMutableMap())

        val refreshedCredentials = credentialsDataConverter.getCredentials(credentials)
        // The key set stays that of the cache, so refreshed data for an id that was not cached is
        // not added, while an unrefreshed entry keeps its state from the step above.
        val updatedCredentials = cachedCredentials.mapValues { (cachedId, _) ->
            if (refreshedCredentials.containsKey(cachedId)) {
                CredentialDataState.Loaded(refreshedCredentials[cachedId]!!)
            } else {
                cachedCredentials[cachedId]!!
            }
        }
        _credentialData.tryEmit(updatedCredentials.toMutableMap())

        // The event carries every credential the converter returned, including ones that were not
        // cached.
        emitEvent(CredentialDataEventType.Cancellation(refreshedCredentials.values.toList()))
    }

    internal suspend fun credentialDeleted(credentials: List<CredentialDeletedInfo>) {
        // Deleted ids are removed in one emission with no Loading step; the event passes on the
        // deleted info exactly as received.
        val remainingCredentials = getCredentials()
            .toMutableMap()
            .filterKeys { key -> key !in credentials.map { it.credentialId } }
            .mapValues { CredentialDataState.Loaded(it.value) }
        _credentialData.tryEmit(remainingCredentials.toMutableMap())

        emitEvent(CredentialDataEventType.CredentialDeleted(credentials))
    }

    internal suspend fun credentialRenderStatusUpdated(credential: Credential) {
        // Same steps as credentialUpdated, but the published event is RenderStatusChange.
        with(_credentialData.first().toMutableMap()) {
            this[credential.id] = CredentialDataState.Loading
            _credentialData.tryEmit(this)

            val credentialData = credentialsDataConverter.getCredentials(listOf(credential)).values.first()
            this[credential.id] = CredentialDataState.Loaded(credentialData)
            _credentialData.tryEmit(this)
            emitEvent(CredentialDataEventType.RenderStatusChange(credentialData))
        }
    }
}
