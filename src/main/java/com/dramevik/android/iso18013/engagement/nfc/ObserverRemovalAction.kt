/*
 * Callable action that detaches the owner's observer from the shared session LiveData.
 */
package com.dramevik.android.iso18013.engagement.nfc

internal class ObserverRemovalAction(private val owner: NfcEngagement) :
    () -> Unit {
    override fun invoke() {
        NfcSessionHolder.sessionLiveData.removeObserver(owner.observer)
    }
}
