package com.dramevik.smartsdk.nfc.reader.data.entities.session

import com.dramevik.smartsdk.nfc.reader.domain.entities.Mode

/**
 * Entity used by the datasource to exchange data with the API
 */
data class ModeDTO(
    val mode: Mode
)
