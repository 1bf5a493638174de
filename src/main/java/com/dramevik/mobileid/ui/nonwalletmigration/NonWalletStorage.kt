/*
 * Reads legacy non-wallet user data from two caches. The issuance cache is keyed by FileType
 * names. The shared-preferences cache holds the user ID, U2F key handle and counter, selfie image
 * and a cancellation flag. Issuance getters fall back to an empty string, while the user ID and
 * U2F getters throw when the value is absent. clear removes every FileType key and every key
 * listed in SHARED_PREFS_VALUES.
 */
package com.dramevik.mobileid.ui.nonwalletmigration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.utils.empty

class NonWalletStorage(
    private val sharedPrefs: Cache,
    private val issuance: Cache
) {
    companion object {
        /* SharePreferences cache */
        private const val U2F_KEY_HANDLE = "u2fKeyHandle"
        private const val U2F_COUNTER = "u2fCounter"
        private const val CANCELLED = "CANCELLED"
        private val SHARED_PREFS_VALUES = listOf(
            "REG_ENROLLMENTCD", "RENDER_TIMESTAMP", "SCIM_ID",
            "REG_UID", "SERVER_TIMESTAMP", "PIN", U2F_KEY_HANDLE, U2F_COUNTER, CANCELLED
        )

        /* Issuance cache */
        private const val ISSUANCE_CACHE_FILE_NAME = "issuance"
    }

    /**
     * User data counts as present whenever the attributes entry exists, whatever the other
     * issuance entries hold.
     */
    fun checkUserDataExists(): Boolean {
        return issuance.contains(FileType.Attributes.fileName)
    }

    fun getAttributes(): String {
        return getIssunaceData(FileType.Attributes)
    }

    fun getRenderAssets(): String {
        return getIssunaceData(FileType.RenderAssets)
    }

    fun getUserId(): String {
        val id = sharedPrefs.get("SCIM_ID")
        return id ?: throw Exception("UserID is empty!")
    }

    fun isFaceImageAvailable(): Boolean {
        return sharedPrefs.contains("SelfieImage")
    }

    fun getFaceImage(): String? {
        return sharedPrefs.get("SelfieImage")
    }

    fun getGluuKeyHandle(): String {
        val keyHandle = sharedPrefs.get(U2F_KEY_HANDLE)
        return keyHandle ?: throw Exception("U2F KeyHandle is empty!")
    }

    fun getGluuCounter(): Int {
        val counter = sharedPrefs.get(U2F_COUNTER)
        // A stored value that is not an integer makes toInt throw NumberFormatException rather
        // than the empty-value exception.
        return counter?.toInt() ?: throw Exception("U2F Counter is empty!")
    }

    fun getIsCancelled(): Boolean {
        // True only when the stored value equals the literal CANCELLED; an absent or different
        // value gives false.
        return sharedPrefs.get(CANCELLED) == CANCELLED
    }

    fun clear() {
        clearIssuance()
        clearSharedPrefs()
    }

    private fun getIssunaceData(fileType: FileType): String {
        return issuance.get(fileType.fileName) ?: String.empty
    }

    private fun clearIssuance() {
        FileType.values().forEach {
            issuance.remove(it.fileName)
        }
    }

    private fun clearSharedPrefs() {
        SHARED_PREFS_VALUES.forEach {
            sharedPrefs.remove(it)
        }
    }
}
