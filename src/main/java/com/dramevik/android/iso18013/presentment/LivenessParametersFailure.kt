package com.dramevik.android.iso18013.presentment

import java.util.UUID

/**
 * What a device engagement is built from (see [EngagementModelBuilder]): the spec version, the
 * session key, the BLE connection results and the UUID to advertise, if one is configured.
 */
class LivenessParametersFailure(
    val specVersion: SpecVersion,
    val keyInfo: SessionKeyInfo?,
    val connectionResults: List<ConnectionResult>,
    val uuid: UUID?
)
