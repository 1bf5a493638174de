package com.dortavan.eid.payment

import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.context.ContextProvider
import java.util.Date

/**
 * The payment trial screen's state: the configured trial start date, in the form the resources
 * give it.
 */
class PaymentTrialViewModel(
    contextProvider: ContextProvider,
    trialStartDate: Date,
) : ViewModel() {

    val startDate: String = MediaSessionCompat.Q1().format(trialStartDate)
}
