package credentials

import com.dramevik.android.commons.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory

/**
 * Property delegate for the credentials package's loggers, tagged with the "Credentials" context.
 */
fun loggerFactory(): LoggerFactory = MidSdkLoggerFactory("Credentials")
