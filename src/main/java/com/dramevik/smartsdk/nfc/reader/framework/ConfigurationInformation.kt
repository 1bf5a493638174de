package com.dramevik.smartsdk.nfc.reader.framework

import android.content.SharedPreferences

/**
 * The Configuration of the SDK.
 *
 * @param sharedPreferences The preferences where to get the SDK Configuration.
 */
class ConfigurationInformation(private val sharedPreferences: SharedPreferences) {

    /**
     * Check if the data to read is mocked or not.
     *
     * @return true if the data are mocked, else false.
     */
    fun isPhoneDataMocked(): Boolean {
        // An absent key reads as false, so mocking stays off unless the flag was explicitly
        // stored.
        return sharedPreferences.getBoolean(PHONE_DATA_MOCK, false)
    }

    companion object {
        /**
         * The preference key holding the mock flag; it must match the key written wherever the
         * flag is set.
         */
        const val PHONE_DATA_MOCK = "PHONE_DATA_MOCK"
    }

}
