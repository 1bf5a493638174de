package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
import kotlinx.coroutines.launch

internal class ProcessImagesTask(private val session: DebugDataManager, private val images: List<IImage>) :
    () -> Unit {
    override fun invoke() {
        // Saving runs asynchronously in the session scope rather than on the calling thread.
        session.scope.launch(block = SaveImagesContinuation(images, session))
    }
}
