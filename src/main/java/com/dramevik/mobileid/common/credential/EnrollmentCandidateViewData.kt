/*
 * Carries a candidate's display title and optional icon drawable to the view.
 */
package com.dramevik.mobileid.common.credential

import android.graphics.drawable.Drawable

class EnrollmentCandidateViewData(val title: String, val icon: Drawable?)
