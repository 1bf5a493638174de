package com.dramevik.mobileid.sdk.wallet

/**
 * Wallet data group wrapper class
 */
class DataGroup(val content: ByteArray)
