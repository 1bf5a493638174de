/*
 * Gathers shared constants: string keys, Remote Config parameter names and fetch interval,
 * empty-value fallbacks, numeric status codes and web addresses used across the feature.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.utils

object Constants {
    const val GSE_TAG = "GSE"
    const val DRAMEVIK_CERT_ID_KEY = "DRAMEVIK_CERT_ID_KEY"
    const val NATIONAL_ID_NUMBER_KEY = "NATIONAL_ID_NUMBER_KEY"
    const val RNEC_CERT_URL = "https://www.registraduria.gov.co/terminos-de-uso-certificado-digital.html"
    const val RNEC_WEB_BASE_URL = "https://www.registraduria.gov.co"
    const val GSE_WEB_URL = "https://gse.com.co/marco-regulatorio"
    const val TYC_DATE_KEY = "TYC_DATE_KEY"
    const val AGREEMENT_VERSION = "2.0"
    const val GSE_TX_ID_KEY = "GSE_TX_ID_KEY" // Transaction GSE ID
    const val STATUS_READY_TO_INITIALIZE_KEY = "STATUS_READY_TO_INITIALIZE_KEY"
    const val STATUS_TYC_KEY = "STATUS_TYC_KEY"
    const val STATUS_INITIALIZED_KEY = "STATUS_INITIALIZED_KEY"
    const val DEFAULT_PREFERENCES_ID = "DEFAULT_PREFERENCES_ID"
    const val FOREGROUND_NOTIFICATION_FLAG = "FOREGROUND_NOTIFICATION_FLAG"
    const val FIREBASE_GSE_STATUS_KEY = "FIREBASE_GSE_STATUS_KEY"
    /**
     * RemoteConfig reads these parameter names; changing one changes which remote value is read,
     * and the terms-text key also has its default registered under this name.
     */
    const val GSE_GET_SECRET_KEYS_KEY = "secretBearerKeysAndroid"
    const val GSE_ACTIVATE_FLAG_KEY = "showOptions"
    const val GSE_TYC_TEXT_KEY = "tycGseTextAndroid"
    const val RESPONSE_MSG_OK = "OK"
    const val RESPONSE_200 = "200"
    const val DATA_KEY = "data"
    const val CLICK_TYC_LINK_KEY = "CLICK_TYC_LINK_KEY"
    const val CREDENTIAL_ID_KEY = "CREDENTIAL_ID_KEY"
    const val MID_UID_CRYPT_KEY = "MID_UID_CRYPT_KEY"
    /**
     * Passed to remoteConfigSettings, so Remote Config serves cached values rather than fetching
     * again within 30 seconds of the last successful fetch.
     */
    const val MINIMUM_FETCH_INTERVAL_SECS = 30L
    const val GSE_INIT = "GSE_INIT"
    const val GSE_RENEW = "GSE_RENEW"
    const val GSE_OTP = "GSE_OTP"
    const val GSE_START = "GSE_START"
    const val GSE_GET_TYPE_KEY = "a"
    /**
     * These two differ only in their final character, a period versus a trailing space, so exact
     * string comparison treats them as different.
     */
    const val GSE_URL_1_KEY = "GSE - Marco Regulatorio."
    const val GSE_URL_2_KEY = "GSE - Marco Regulatorio "
    const val GSE_PROP_OTP_KEY = "otp"
    const val GSE_PROP_0_KEY = "prop0"
    const val GSE_PROP_1_KEY = "prop1"
    const val GSE_PROP_2_KEY = "prop2"
    const val GSE_PROP_3_KEY = "prop3"
    /**
     * Fallback values; RemoteConfig returns EMPTY_STRING when the terms fetch fails.
     */
    const val EMPTY_BOOLEAN = false
    const val EMPTY_STRING = ""
    const val EMPTY_INT = 0
    /**
     * The five TYC values are distinct, from 199 to 203, so each code matches exactly one TYC
     * constant.
     */
    const val NOTIFICATION_TYC = 199
    const val POSTPONE_TYC = 202
    const val ACCEPT_TYC = 200
    const val DECLINE_TYC = 201
    const val CANCEL_TYC = 203
    const val GSE_ENABLED = 202
    const val GSE_DISABLED = 500
    const val BASE_URL = "https://mobiledocs.registraduria.gov.co"
}
