package iso18013

import com.dramevik.android.iso18013.presentment.ISO18013mDL
import com.dramevik.android.iso18013.presentment.api.configs.MDLConfigs
import com.dramevik.mobileid.iso18013.api.ISO18013

internal class SessionImpl(
    private val mdl: ISO18013mDL,
    private val mdlConfig: MDLConfigs,
    private val issuerPayload: ISO18013.IssuerPayload,
    private val deviceAuthBuilder: SignerHolder
) : ISO18013.Session {
    private val logger = IsoLogTags.createTag("SessionCoordinator")

    override suspend fun start(listener: ISO18013.Session.Listener) {
        logger.debug("start")
        val sessionListenerHolder = SessionListenerHolder(mdl, listener, deviceAuthBuilder)
        val callback = RequestForwarder(sessionListenerHolder)
        mdl.deviceEngagement(mdlConfig, issuerPayload.data, callback)
    }

    override suspend fun end() {
        logger.debug("end")
        IsoLogTags.sessionUuid = null
        this.mdl.terminate()
    }
}
