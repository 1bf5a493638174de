/*
 * Declares a suspending call that yields an ISO18013 object for a credential. Callers must handle
 * the declared ClassNotFound, IllegalAccess and NoSuchMethod exceptions.
 */
package com.dramevik.mid.sdk

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.sdk.wallet.Credential

interface MidIso18013 {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    suspend fun iso18013(activity: FragmentActivity, credential: Credential): ISO18013
}
