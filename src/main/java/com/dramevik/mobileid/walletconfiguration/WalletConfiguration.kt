package com.dramevik.mobileid.walletconfiguration

import com.google.gson.annotations.SerializedName

/**
 * Represents a partial configuration of wallet,
 * such as details about tenant, supported credentials and various document uris like [about] and [privacyPolicy].
 *
 * @property tenantId wallet owner id.
 * @property termsAndConditionsUri multi-language availability link to the terms and conditions.
 * @property remoteCredentials list of remote credential configuration.
 * @property pinPolicy actual configuration of attempts and pin constraints.
 * @property faceCaptureConfigurationURI uri to api providing face capture configuration
 *
 * @constructor Creates wallet configuration
 */
class WalletConfiguration(
    @SerializedName("tenantID") val tenantId: String,
    @SerializedName("termsAndConditionsURI") val termsAndConditionsUri: Array<LocalizedValue> = emptyArray(),
    @SerializedName("remoteCredentials") val remoteCredentials: Array<RemoteCredential>,
    @SerializedName("pinPolicy") val pinPolicy: PinPolicy,
    @SerializedName("faceCaptureConfiguration") val faceCaptureConfigurationURI: FaceCaptureConfigurationUri? = FaceCaptureConfigurationUri("")
) {

    /**
     * Retry configuration, that holds only indexed backoff period: [backoffPeriod].
     */
    class RetryPolicy(
        @SerializedName("backoffPeriod") val backoffPeriod: Array<Int> = emptyArray()
    )

    /**
     * Represents one internationalized value of some field.
     *
     * @property locale language of the field.
     * @property value text of the field.
     */
    class LocalizedValue(
        @SerializedName("locale") val locale: String,
        @SerializedName("value") val value: String
    )

    /**
     * Represents id document field value, that will be rendered as one value depending on service processing.
     *
     * @property localizedFriendlyNames friendly name of remote credential in multiple languages.
     * @property documentType kind of id document to gather. (related to service provider configuration).
     * @property jurisdictionId kind of id document to gather. (related to service provider configuration).
     * @property allowMultiple the credential can be registered twice.
     * @property businessProcess process when user obtains a document.
     * @property acceptedFormats format of [documentType].
     * @property scopes addition info required when asking for a document.
     * @property acrValues representation of SCA, (strong customer authentication) level to be performed before operation.
     * @property uris URIs represent document related external resources in multiple languages.
     * @property features document related features.
     * @property technical whether the credential is a technical one.
     */
    class RemoteCredential(
        @SerializedName("friendlyName") val localizedFriendlyNames: Array<LocalizedValue> = emptyArray(),
        @SerializedName("documentType") val documentType: String,
        @SerializedName("jurisdictionId") val jurisdictionId: String,
        @SerializedName("allowMultiple") val allowMultiple: Boolean = true,
        @SerializedName("businessProcess") val businessProcess: String,
        @SerializedName("acceptedFormats") val acceptedFormats: AcceptedFormats,
        @SerializedName("credentialScopes") val scopes: Array<String> = emptyArray(),
        @SerializedName("credentialAcrValues") val acrValues: Array<String> = emptyArray(),
        @SerializedName("URIs") val uris: LocalizedUris,
        @SerializedName("features") val features: FeaturesConfiguration,
        @SerializedName("technical") val technical: Boolean = false
    ) {
        /**
         * Map transforms [localizedFriendlyNames] to more readable form describable as [Map].
         */
        fun friendlyNamesMap(): Map<String, String?> =
            localizedFriendlyNames.map { it.locale to it.value }.toMap()
    }

    /**
     * Set of URIs that are connected to the specific remote credential.
     *
     * @property faq internationalized set of values with link to frequently asked questions.
     * @property help internationalized set of values with link to help.
     * @property about internationalized set of values with link to about.
     * @property privacyPolicy internationalized set of values related to the privacy policy.
     * @property termsAndConditions internationalized set of values related to the terms and conditions.
     * @property issuingAuthority related to the remote credential.
     */
    class LocalizedUris(
        @SerializedName("faq") val faq: Array<LocalizedValue> = emptyArray(),
        @SerializedName("help") val help: Array<LocalizedValue> = emptyArray(),
        @SerializedName("about") val about: Array<LocalizedValue> = emptyArray(),
        @SerializedName("privacyPolicy") val privacyPolicy: Array<LocalizedValue> = emptyArray(),
        @SerializedName("termsAndConditions") val termsAndConditions: Array<LocalizedValue> = emptyArray(),
        @SerializedName("issuingAuthority") val issuingAuthority: String
    )

    /**
     * Represents accepted data formats for a document.
     *
     * @property signedTreeDataGroups internal data groups.
     * @property simpleDataGroups iso data groups.
     */
    class AcceptedFormats(
        @SerializedName("internal") val signedTreeDataGroups: Array<String> = emptyArray(),
        @SerializedName("iso") val simpleDataGroups: Array<String> = emptyArray()
    )

    /**
     * Represents availability of extended activation/enrollment processes or their particular variants.
     *
     * @property qrCodeActivationEnabled the credential will be activated based on a QR code processed.
     * @property remoteEnrollmentEnabled the credential will be enrolled remotely (outside the device).
     */
    class FeaturesConfiguration(
        @SerializedName("qrCodeActivationEnabled") val qrCodeActivationEnabled: Boolean,
        @SerializedName("remoteEnrollmentEnabled") val remoteEnrollmentEnabled: Boolean
    )

    /**
     * Represents set of all pin constraints.
     *
     * @property minLength pin string minimal length.
     * @property _maxLength maximal length pin can have, if configured.
     * @property pinBlacklistRegex array of regex patterns that represents forbidden pin values.
     * @property pinBlacklistPatterns array of explicit pin values that will be considered as forbidden.
     */
    class PinConstraints(
        @SerializedName("minLength") val minLength: Int,
        @SerializedName("maxLength") private val _maxLength: Int?,
        @SerializedName("pinBlacklistRegex") val pinBlacklistRegex: Array<String> = emptyArray(),
        @SerializedName("pinBlacklistPatterns") val pinBlacklistPatterns: Array<String> = emptyArray()
    ) {
        /**
         * Maximal length pin can have, [DEFAULT_MAX_PIN_LENGTH] when not configured.
         */
        val maxLength: Int
            get() = _maxLength ?: DEFAULT_MAX_PIN_LENGTH

        /**
         * DEFAULT_MAX_PIN_LENGTH is public only through this companion; new code should read
         * maxLength instead.
         */
        companion object {

            /**
             * Still used by the maxLength getter, so removing it requires inlining 64 there.
             */
            @Deprecated("Avoid referencing this property.")
            const val DEFAULT_MAX_PIN_LENGTH = 64
        }
    }

    /**
     * Represents pin configuration: its constraints and retry policy.
     *
     * @property pinConstraints actual configuration of pin provisioning constraints.
     * @property retryPolicy actual configuration of attempts and timeouts.
     */
    class PinPolicy(
        @SerializedName("pinConstraints") val pinConstraints: PinConstraints,
        @SerializedName("retryPolicy") val retryPolicy: RetryPolicy,
    )

    /**
     * This class contains an URI to Face Capture configuration API service that shall provide Face Capture
     * configuration when invoked.
     *
     * @property url URI to Face Capture configuration API service
     */
    class FaceCaptureConfigurationUri(@SerializedName("url") val url: String)
}
