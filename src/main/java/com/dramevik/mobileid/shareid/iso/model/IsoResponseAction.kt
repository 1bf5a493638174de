package com.dramevik.mobileid.shareid.iso.model

/**
 * Actions on the request as:
 * * Accept: User accepted the ISO request.
 * * Decline: User declined the ISO request.
 */
sealed class IsoResponseAction {
    /**
     * Kept as singletons so callers can compare actions by type or identity.
     */
    object Accept : IsoResponseAction()
    object Decline : IsoResponseAction()
}
