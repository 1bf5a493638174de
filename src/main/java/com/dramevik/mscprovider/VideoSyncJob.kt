package com.dramevik.mscprovider

/**
 * Starts a background upload of the recorded video to the pre-signed video URL and stores the job
 * on the controller. If the settings, their URLs or the video URL are missing, it returns without
 * starting or storing a job. The run step reads the video bytes, records their size, then submits
 * them. The post-run step forwards only a non-null result to the resource handler.
 */
suspend fun VideoSyncJob(captureFlowController: CaptureFlowController) {
    val settings = captureFlowController.getSettings()?.urls ?: return
    val videoUri = settings.videoUrl ?: return
    val job = captureFlowController.launchWithCallbacks(
        onRun = {
            val data = captureFlowController.getResourceHandler().getVideoBytes()
            captureFlowController.getAnalyticsState().storeVideoSize(data.size)
            captureFlowController.getSessionService().submitData(videoUri, data)
        },
        onPostRun = {
            it?.let {  captureFlowController.getResourceHandler().onVideoUploadResult(it) }
        }
    )
    captureFlowController.setVideoJob(job)
}
