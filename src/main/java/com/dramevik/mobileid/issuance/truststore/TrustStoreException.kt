package com.dramevik.mobileid.issuance.truststore

/**
 * An exception when dealing with the truststore.
 */
class TrustStoreException(message: String): IllegalStateException(message)
