package com.dramevik.mobileid.sdk.features.enrollment.base

private fun updatePreviewBitmap(presenter: DocumentReviewViewModel) {
    presenter.isConfirmEnabled.postValue(true)
    // Assigned directly rather than posted, so it is set before any posted value is delivered.
    presenter.previewBitmap = presenter.imageBitmap.value
    presenter.bitmapSource.postValue(presenter.croppedBitmap.value)
    presenter.exampleDrawable.postValue(
        presenter.resources.getDrawable(presenter.getExampleDrawableId())
    )
    presenter.isConfirmEnabled.postValue(false)
}
