/*
 * Bundles a repository and the request wrapper as constructor dependencies; the class itself
 * declares no behavior.
 */
package com.dramevik.mobileid.remoterenewal.service

import com.dramevik.mobileid.remoterenewal.repository.RemoteRenewalRepository

internal class RemoteRenewalService(
    private val remoteRenewalRepository : RemoteRenewalRepository,
    private val remoteRenewalRequests: RemoteRenewalRequests
)
