package com.dramevik.mobileid.enrollment.registration.ui.fingercapture.tutorial

import android.content.Context
import com.dortavan.eid.R

/** First page of the finger capture tutorial: what the capture is for. */
class IntroStep(context: Context) :
    FingerTutorialStep(context, R.string.enr15_finger_intro_title, R.string.enr15_finger_intro_text)
