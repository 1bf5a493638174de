/*
 * Holds the integer error codes as compile-time constants, so they can be used in when branches
 * and passed to ErrorCode. Each code is classified only by its decimal text:
 * ErrorCodeCategory.fromCode returns the first category whose prefix starts that text, and
 * UNKNOWN, whose prefix is empty, catches the rest. Several codes here are base codes, the value
 * getBaseCode builds by appending 00 to a prefix.
 */
package com.dramevik.mid.error.code

object ErrorCodes {
    /**
     * Becomes the text -1, which no non-empty prefix matches, so its category is UNKNOWN;
     * System_Fatal_Fallback has the same value.
     */
    const val ERROR_CODE_DEFAULT = -1;
    const val ERROR_CODE_FACE_VERIFICATION_FAILED = 60307
    /**
     * 60201 starts with 602, so it falls under PHONE_BINDING_ERRORS.
     */
    const val ERROR_CODE_OTP_REJECTED = 60201
    /**
     * Equals GENERAL_CATCH_ALL_ERRORS.getBaseCode(): 501 followed by 00 gives 50100.
     */
    const val UNCAUGHT_EXCEPTION = 50100
    const val DEVICE_NOT_SUPPORTED = 50105
    const val CREATE_QRCODE = 50146
    const val CREATE_BARCODE = 50147
    const val USED_OR_TIME_EXPIRED_QR = 50710
    /**
     * Shares 50905 with ERROR_CODE_FCM_No_Token, so ErrorCode wrappers of the two compare equal;
     * 509 matches no prefix, giving UNKNOWN.
     */
    const val GCM_No_Token = 50905
    const val ERROR_CODE_FCM_No_Token = 50905
    const val MT_LICENSE_EXPIRATION = 50701
    const val ERROR_FILE_LOAD_EXCEPTION = 50155
    const val MAIL_SEND_FAILURE_NO_ACTIVITY = 50150
    const val CAMERA_SECURITY_EXCEPTION = 50161
    const val CAMERA_IO_EXCEPTION = 50162
    const val CAMERA_INTERRUPT_EXCEPTION = 50164
    const val CAMERA_FRAME_EXCEPTION = 50165
    const val CAMERA_PREVIEW_EXCEPTION = 50166
    const val CAMERA_START_EXCEPTION = 50167
    const val PARSE_DATE = 50120
    const val PARSE_SMS = 50130
    const val SET_TUTORIAL_IMAGE = 50140
    /**
     * Equals SELFIE_PROCESSING_RELATED_ERRORS.getBaseCode(), 502 plus 00.
     */
    const val SELFIE_BASE = 50200
    const val SELFIE_NOT_IN_PREFS = 50204
    const val SELFIE_PARSE_FROM_PREFS = 50205
    const val API_CERTIFICATE = 50170
    const val API_Register_Generic = 60300
    /**
     * Has seven digits, but only the leading text is checked, so 6038009 still falls under
     * ENROLLMENT_ERRORS, as does 603341600 below.
     */
    const val API_Register_Unsupported_Device = 6038009
    const val API_Register_Keypair3_JSON = 60316
    const val API_Register_Enrollment_ParseError = 60323
    /**
     * 72015 and 72011 begin with 720, which no category uses, so both resolve to UNKNOWN.
     */
    const val API_REGISTER_RSAEncryption = 72015
    const val API_REGISTER_Encryption = 72011
    const val API_Register_JSON_Serialization_Error = 60309
    const val API_Register_Generic_Technical_Error = 60302
    const val API_Register_Device_Mismatch = 60331
    const val API_Register_User_Invalid = 60332
    /**
     * 10406 starts with 104 and so lands in HTTP_CLIENT_ERRORS.
     */
    const val API_Register_UpgradeRequired = 10406
    const val API_NOHIT_AUTENTICATION = 603341600
    const val API_Register_qr_Device_Mismatch = 603404
    /**
     * The 605 codes fall under AUTHENTICATION_ERRORS.
     */
    const val API_Authenticate_ClaimsKey_HttpFailure = 60551
    const val API_Authenticate_ClaimsKey_ResponseFailure = 60550
    const val API_Authenticate_ClaimsKey_NoKeyReturned = 60510
    const val API_Authenticate_ClaimsPut_JSON = 60511
    const val API_Authenticate_ClaimsPut_Encryption = 60512
    const val API_Authenticate_ClaimsPut_RSAEncryption = 60513
    const val API_Authenticate_ClaimsPut_HttpFailure = 60553
    const val API_Authenticate_ClaimsPut_ResponseFailure = 60552
    const val API_ClaimsKey_HttpFailure = 60641
    const val API_ClaimsKey_ResponseFailure = 60640
    const val API_ClaimsKey_NoKeyReturned = 60602
    const val API_ClaimsPut_Encryption = 60604
    const val API_ClaimsPut_HttpFailure = 60643
    const val API_ClaimsPut_JSON = 60603
    const val API_ClaimsPut_RSAEncryption = 60605
    const val API_ClaimsPut_ResponseFailure = 60642
    const val API_RenderKey_HttpFailure = 60743
    const val API_RenderKey_ResponseFailure = 60742
    const val API_RenderKey_NoKeyReturned = 60702
    const val API_RENDER_Encryption = 60372
    const val API_Render_JSON_Serialization_Error = 60701
    const val API_Render_HttpFailure = 60741
    const val API_Render_BadFormat = 60700
    const val API_Render_ResponseFailure = 60740
    const val API_Requests_List_HttpFailure = 60841
    const val API_Requests_List_ResponseFailure = 60840
    const val API_Requests_Fetch_HttpFailure = 60843
    const val API_Requests_Fetch_ResponseFailure = 60842
    const val API_Requests_Dev_GenerateConsent_HttpFailure = 60845
    const val API_Requests_Dev_GenerateConsent_ResponseFailure = 60844
    const val API_Consent_HttpFailure = 60941
    const val API_Consent_ResponseFailure = 60940
    /**
     * 70135 and 70102 start with 701, giving SMART_SDK_LICENSE_SELFIE_ERRORS.
     */
    const val SMARTBIO_LICENSE_NOT_ACTIVATED = 70135
    const val SMARTBIO_STOP_CAPTURE_EXCEPTION = 70102
    const val System_Fatal_Fallback = -1
    /**
     * Equals GENERAL_CONNECTIVITY_ERRORS.getBaseCode() and is the code NetworkUnavailableException
     * carries.
     */
    const val System_Network_NoConnectivity = 10100
    const val System_Network_NoWiFi = 10101
    const val UNMAPPED_ERROR = 50175
    const val SYSTEM_NETWORK_HOST_NOT_FOUND = 10103
    const val SYSTEM_NETWORK_INCORRECT_SSL_CERT = 10102
    /**
     * 70000 through 70015 all start with 700 and resolve to ENCRYPTION_ERRORS; 70000 is that
     * category's base code.
     */
    const val SecureStorageException_0 = 70000
    const val SecureStorageException_1 = 70001
    const val SecureStorageException_2 = 70002
    const val SecureStorageException_3 = 70003
    const val SecureStorageException_4 = 70004
    const val SecureStorageException_5 = 70005
    const val SecureStorageException_6 = 70006
    const val SecureStorageException_7 = 70007
    const val SecureStorageException_8 = 70008
    const val SecureStorageException_9 = 70009
    const val SecureStorageException_10 = 70010
    const val SecureStorageException_11 = 70011
    const val SecureStorageException_12 = 70012
    const val SecureStorageException_13 = 70013
    const val SecureStorageException_14 = 70014
    const val SecureStorageException_15 = 70015
}
