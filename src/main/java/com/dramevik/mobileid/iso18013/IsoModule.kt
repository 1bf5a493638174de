/*
 * Builds the ISO18013 entry point by handing the activity and session metadata to SessionFactory,
 * which serves as the implementation.
 */
package com.dramevik.mobileid.iso18013

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoSessionMetadata
import iso18013.SessionFactory

object IsoModule {

    fun createIso(
        fragmentActivity: FragmentActivity,
        sessionMetadata: IsoSessionMetadata
    ): ISO18013 = SessionFactory(
        fragmentActivity,
        sessionMetadata
    )
}
