/*
 * Builds an SDK ServerTimestamp from the settings' wallet configuration URL, with every configured
 * SSL certificate converted to an SDK certificate pin.
 */
package com.dramevik.mid.unlock.time

import com.dramevik.mid.sdk.toSdkCertificatePin
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.sdk.core.time.ServerTimeConfig
import com.dramevik.mobileid.sdk.core.time.ServerTimestamp
import java.net.URL

/**
 * Provides time from the configured (SDK) server.
 */
class SdkServerTimestampProvider(private val settings: Settings) {

  internal fun getServerTimestamp(): ServerTimestamp = ServerTimestamp(config)

  /**
   * A getter, so the config is rebuilt on each getServerTimestamp call and follows the current
   * environment; a malformed URL makes URL() throw there.
   */
  private val config
    get() =
      ServerTimeConfig.Builder().walletConfigURL(URL(settings.environment.walletConfigurationUrl))
          .certificatePins(settings.environment.sslCertificates.map { it.toSdkCertificatePin() }.toSet())
          .build()
}
