/*
 * Shows one of six status labels from the inflated layout, chosen by matching a status string
 * against the text of each LicenseStatus.
 */
package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import co.gov.registraduria.zalnenix.R
import com.dortavan.eid.ViewIds
import com.dortavan.eid.model.LicenseStatus
import annotations.Keep
import java.util.Locale

@Keep
class DriverLicenseStatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    init {
        // Attaches the layout's views directly under this frame, so the lookups in setStatus find
        // them.
        inflate(context, R.layout.view_driver_license_status, this)
    }

    /**
     * The input is lowercased and compared with each enum's text, and null or any unmatched string
     * falls to VALID. Each of the eight possible results shows exactly one label: INVALID and
     * INACTIVE share the invalid label, and REVOKED and SURRENDERED share the revoked one.
     */
    fun setStatus(value: String?) {
        val status: LicenseStatus = when (value?.lowercase(Locale.getDefault())) {
            LicenseStatus.EXPIRED.text -> LicenseStatus.EXPIRED
            LicenseStatus.SUSPENDED.text -> LicenseStatus.SUSPENDED
            LicenseStatus.INVALID.text -> LicenseStatus.INVALID
            LicenseStatus.INACTIVE.text -> LicenseStatus.INACTIVE
            LicenseStatus.SCANNED.text -> LicenseStatus.SCANNED
            LicenseStatus.REVOKED.text -> LicenseStatus.REVOKED
            LicenseStatus.SURRENDERED.text -> LicenseStatus.SURRENDERED
            else -> LicenseStatus.VALID
        }
        // The safe calls skip any label missing from the layout instead of throwing.
        findViewById<TextView>(ViewIds.tv_status_active)?.visibility = if(status == LicenseStatus.VALID) View.VISIBLE else View.GONE
        findViewById<TextView>(ViewIds.tv_status_scanned)?.visibility = if(status == LicenseStatus.SCANNED) View.VISIBLE else View.GONE
        findViewById<TextView>(ViewIds.tv_status_expired)?.visibility = if(status == LicenseStatus.EXPIRED) View.VISIBLE else View.GONE
        findViewById<TextView>(ViewIds.tv_status_invalid)?.visibility = if(status == LicenseStatus.INVALID || status == LicenseStatus.INACTIVE) View.VISIBLE else View.GONE
        findViewById<TextView>(ViewIds.tv_status_suspended)?.visibility= if(status == LicenseStatus.SUSPENDED) View.VISIBLE else View.GONE
        findViewById<TextView>(ViewIds.tv_status_revoked)?.visibility= if(status == LicenseStatus.REVOKED || status == LicenseStatus.SURRENDERED) View.VISIBLE else View.GONE
    }
}
