/*
 * Holds the Analytics instance that PinSetupController uses to send setup events.
 */
package pin

import com.dramevik.mobileid.sdk.analytics.Analytics

internal class SetupNewPinEvent(
    val analytics: Analytics,
)
