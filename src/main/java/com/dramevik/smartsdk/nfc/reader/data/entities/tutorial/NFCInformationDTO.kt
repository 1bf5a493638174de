package com.dramevik.smartsdk.nfc.reader.data.entities.tutorial

/**
 * [Internal use only] This class is part of the implementation details of the SDK.
 * As such, its methods may be changed or become inaccessible in the future.
 */
data class NFCInformationDTO(val device: Device, val document: Document, val animationUrls: List<String> )
