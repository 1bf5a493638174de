/*
 * Holds a candidate's display title and an icon that may be null.
 */
package com.dramevik.mobileid.enrollment.ui.choosedocument

import android.graphics.drawable.Drawable

class EnrollmentCandidateViewData(val title: String, val icon: Drawable?)
