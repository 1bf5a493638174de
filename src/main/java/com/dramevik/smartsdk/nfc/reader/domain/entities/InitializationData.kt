/*
 * Sealed marker for session setup data; EDocInitializationData and RemoteInitializationData
 * implement it.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

sealed interface InitializationData
