/*
 * Stateless singleton InitializationData; every use shares one instance, so a type or identity
 * check identifies it.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities

internal object RemoteInitializationData : InitializationData
