/*
 * Describes the device for Gson serialization and nests the app details under custom_data. The
 * fixed values type "normal" and key_alg "ES256" are written alongside the fields the caller
 * supplies.
 */
package u2f

import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import java.util.UUID

class DeviceData constructor(
    @field:SerializedName(value = "uuid") val uuid: UUID,
    @field:SerializedName(value = "push_token") val pushToken: String,
    @field:SerializedName(value = "platform") val platform: String,
    @field:SerializedName(value = "name") val name: String,
    @field:SerializedName(value = "os_name") val osName: String,
    @field:SerializedName(value = "os_version") val osVersion: String,
    @field:SerializedName(value = "custom_data") val customData: AppInfo,
) {
    /**
     * This is not a constructor parameter, so every instance serializes type as "normal".
     */
    @SerializedName(value = "type") val type: String = "normal"

    class AppInfo constructor(
        @field:SerializedName(value = "app_id") val appId: String,
        @field:SerializedName(value = "app_version") val appVersion: String,
        @field:SerializedName(value = "bundle_id") val bundleId: String,
    ) {
        /**
         * Fills appId, appVersion and bundleId in that order from applicationName, the string form
         * of applicationVersion, and applicationId.
         */
        constructor(applicationInfo: ApplicationInfo) : this(
            applicationInfo.applicationName(),
            applicationInfo.applicationVersion().toString(),
            applicationInfo.applicationId()
        )

        @SerializedName(value = "key_alg") val keyAlg: String = "ES256"
    }
}
