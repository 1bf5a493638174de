package com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back

import androidx.lifecycle.ViewModel

/**
 * The view model that CaptureIDBackActivity binds to its layout; the layout reads nothing from it
 * (the scan runs in the screen's RecognizerRunnerCoordinator).
 */
class CaptureIDBackViewModel : ViewModel()
