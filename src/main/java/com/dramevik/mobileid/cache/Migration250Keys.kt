package com.dramevik.mobileid.cache

import com.dramevik.mobileid.common.encryption.keys.KeyType

@Suppress("ClassName")
class Migration250Keys {
    companion object {
        const val MOBILE_ID_TOKEN = "MOBILE_ID_TOKEN"
        const val MOBILE_ID_URL = "MOBILE_ID_URL"
        const val LAST_UPDATED = "managementLastUpdate"
        const val CACHE_PROPERTY_NAME = "FULL_BARCODE"

        val ENCRYPTED_CACHE_KEYS = listOf(
                // Configuration keys
                "SCIM_ID",
                CACHE_PROPERTY_NAME,
                "FrontImage",
                MOBILE_ID_TOKEN,
                MOBILE_ID_URL,
                LAST_UPDATED,

                // Issuance keys
                "IssuanceKeyStore" + KeyType.iso.value,
                "IssuanceKeyStore" + KeyType.auth.value,
                "IssuanceKeyStore" + KeyType.enc.value,

                // Enrollment
                "REG_ENROLLMENTCD",
                "RENDER_TIMESTAMP",
                "REG_UID",
                "SERVER_TIMESTAMP",
                "SelfieImage",
                "FrontImageFeedback",

                // Pin
                "PIN"
        )
    }
}
