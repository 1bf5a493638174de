/*
 * Task that passes the given images to the session's saveImages as a vararg array.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage

internal class ProcessImagesTask(private val session: DebugDataManager, private val images: List<IImage>) :
    () -> Unit {
    override fun invoke() {
        session.saveImages(*images.toTypedArray())
    }
}
