/*
 * Unenrolls by sending a DELETED status through RealIdService.setStatus; clear() is the class's
 * only operation.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.model.Status

class RealIDUnenrollService(
    private val service: RealIdService
) {
    suspend fun clear() {
        val jurisdiction = "issuanceRepository.getAddressInfo().getJurisdiction()"
        service.setStatus(jurisdiction, Status("DELETED"))
    }
}
