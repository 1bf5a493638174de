/*
 * Builds the navigation action from the permission screen to the share flow, packing credentialId
 * and credentialName into a Bundle under the keys the args class reads. The private constructor
 * leaves the companion factory as the only entry point.
 */
package com.dramevik.mobileid.shareid.ui.permissionscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dortavan.eid.R

/** @suppress */
class ShareIdPermissionFragmentDirections private constructor() {
    data class ToShareIdFlow(
        val credentialId: String,
        val credentialName: String
    ) : NavDirections {
        override val actionId: Int = R.id.toShareIdFlow

        /**
         * A new Bundle is built on every read, so changes made by the caller do not carry over to
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("credentialId", this.credentialId)
            result.putString("credentialName", this.credentialName)
            return result
        }
    }

    companion object {
        fun toShareIdFlow(credentialId: String, credentialName: String): NavDirections =
            ToShareIdFlow(credentialId, credentialName)
    }
}
