/*
 * Mutable store for one engagement: version, data per mode, retrieval results, security key and
 * service UUID. Callers set the fields directly.
 */
package com.dramevik.android.iso18013.presentment

import java.util.UUID

class EngagementStore {
    var isoVersion: SpecVersion = SpecVersion.N1985
    var engagementData: HashMap<EngagementMode, Any> = HashMap()
    var retrievalMethods: HashSet<ConnectionResult> = HashSet()
    var security: SessionKeyInfo? = null
    var serviceUuid: UUID? = null

    /**
     * Returns a new map holding at most one entry, for the given mode, or an empty one.
     */
    fun getDataByType(type: EngagementMode): Map<EngagementMode, Any> {
        return engagementData.filter { it.key == type }
    }
}
