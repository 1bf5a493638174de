/*
 * Updates the document-review view model's image state, posting the cropped bitmap and example
 * drawable between an enable and a disable of the confirm flag.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

internal fun updatePreviewBitmap(presenter: DocumentReviewViewModel) {
    presenter.isConfirmEnabled.postValue(true)
    // This field is assigned directly rather than posted, so it changes at once on the calling
    // thread.
    presenter.previewBitmap = presenter.imageBitmap
    presenter.bitmapSource.postValue(presenter.croppedBitmap)
    presenter.exampleDrawable.postValue(
        presenter.resources.getDrawable(presenter.exampleDrawableId)
    )
    presenter.isConfirmEnabled.postValue(false)
}
