package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.android.commons.log.Logger
import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.integrations.smartsdk.database.TemplatesStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletStorage internal constructor(
    private val internalWallet: InternalWallet,
    private val templatesStorage: TemplatesStorage,
    private val faceStorage: FaceStorage
) {
    private val loggerFactory: LoggerFactory = com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    private val log: Logger by loggerFactory

    suspend fun hasCredentials() = internalWallet.findCredentials().isNotEmpty()

    suspend fun runRegistrationOnIo() {
        withContext(Dispatchers.IO) {
            faceStorage.clear()
            templatesStorage.clear()
        }
    }
}
