/*
 * Carries a credential's ID and display name between Android components. It reads them from an
 * Intent's extras or from a Bundle, and writes them back to a Bundle under the same two keys,
 * credentialId and credentialName, so toBundle output can be read again by fromBundle.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.content.Intent
import android.os.Bundle

class CredentialBaseInfo(val id: String, val name: String) {

    companion object {
        /**
         * Throws RuntimeException if the Intent has no extras or if either key is missing or holds
         * null.
         */
        fun fromIntent(intent: Intent): CredentialBaseInfo {
            val id = intent.extras?.getString("credentialId")
                ?: throw RuntimeException("Credential ID cannot be empty")
            val name = intent.extras?.getString("credentialName")
                ?: throw RuntimeException("Credential Name cannot be empty")
            return CredentialBaseInfo(id, name)
        }

        /**
         * Same checks as fromIntent, but the Bundle itself must be non-null.
         */
        fun fromBundle(bundle: Bundle): CredentialBaseInfo {
            val credentialId = bundle.getString("credentialId")
                ?: throw RuntimeException("Credential ID cannot be empty")
            val credentialName = bundle.getString("credentialName")
                ?: throw RuntimeException("Credential Name cannot be empty")
            return CredentialBaseInfo(credentialId, credentialName)
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("credentialId", id)
            putString("credentialName", name)
        }
    }
}
