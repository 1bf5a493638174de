package com.dramevik.mobileid.issuance.api.deviceregistration

/**
 * Result of device registration.
 *
 * @see [DeviceRegistrationResult.Success]
 * @see [DeviceRegistrationResult.Failure]
 */
public sealed interface DeviceRegistrationResult {

    /** Failed device registration */
    public object Failure : DeviceRegistrationResult

    /**
     * Successful device registration
     *
     * @property [deviceRegistrationOutputData] holds information about the registered device.
     */
    public class Success(
        public val deviceRegistrationOutputData: DeviceRegistrationOutputData
    ) : DeviceRegistrationResult
}
