/*
 * Holds a single BackoffStatus, exposed read-only through backoffStatus.
 */
package pin

import com.dramevik.mobileid.authentication.pin.backoff.BackoffStatus

internal class BackoffStatusHolder(val backoffStatus: BackoffStatus)
