/*
 * A no-argument callback that, when invoked, passes the stored error to the session's request
 * listener.
 */
package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.presentment.error.PresentmentError

class OnErrorAction(val controller: PresentmentSession, val error: PresentmentError) : Function0<Unit> {

    override fun invoke() {
        controller.requestListener.onError(error)
    }
}
